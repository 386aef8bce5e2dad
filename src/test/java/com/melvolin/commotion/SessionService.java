package com.melvolin.commotion;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Android's media session service, which Robolectric leaves out: what a framework
 * controller sends reaches its session's callback, and a session's metadata reaches its controllers.
 * Applied to every test by robolectric.properties.
 */
public final class SessionService {
    private static final List<MediaSession> sSessions = new ArrayList<>();
    private static final List<MediaController> sControllers = new ArrayList<>();

    /** The session a controller was made for (Robolectric's tokens carry no binder, so it holds its session's own token). */
    private static MediaSession sessionOf(MediaController controller) {
        for (MediaSession session : sSessions) {
            if (session.getSessionToken() == controller.getSessionToken()) {
                return session;
            }
        }
        return null;
    }

    /** Calls the session callback's binder method ("onPlay", "onCommand", ...) as the service would. */
    private static void send(MediaController controller, String method, ClassParameter<?>... args) {
        MediaSession session = sessionOf(controller);
        if (session != null) {
            ClassParameter<?>[] all = new ClassParameter<?>[args.length + 3];
            all[0] = from(String.class, controller.getPackageName());
            all[1] = from(int.class, 0);
            all[2] = from(int.class, 0);
            System.arraycopy(args, 0, all, 3, args.length);
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(session, "mCbStub"), method, all);
        }
    }

    /** The session's real constructor (MediaSessionCompat uses this one), run by the shadow below. */
    @ForType(MediaSession.class)
    interface SessionReflector {
        @Direct
        void __constructor__(Context context, String tag, Bundle info);
    }

    /** Keeps each session, and hands its metadata to its controllers. */
    @Implements(MediaSession.class)
    public static class Session extends ShadowMediaSession {
        @RealObject
        private MediaSession mReal;
        private MediaMetadata mMetadata;

        @Implementation
        protected void __constructor__(Context context, String tag, Bundle info) {
            reflector(SessionReflector.class, mReal).__constructor__(context, tag, info);
            sSessions.add(mReal);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            mMetadata = metadata;
            for (MediaController controller : sControllers) {
                if (controller.getSessionToken() == mReal.getSessionToken()) {
                    ((ShadowMediaController) Shadow.extract(controller)).executeOnMetadataChanged(metadata);
                }
            }
        }
    }

    /** Keeps each controller, and sends its commands to the session. */
    @Implements(MediaController.class)
    public static class Controller extends ShadowMediaController {
        @RealObject
        private MediaController mReal;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            sControllers.add(mReal);
        }

        @Override
        @Implementation
        protected MediaMetadata getMetadata() {
            MediaSession session = sessionOf(mReal);
            return session == null ? null : ((Session) Shadow.extract(session)).mMetadata;
        }

        @Implementation
        protected void sendCommand(String command, Bundle args, ResultReceiver cb) {
            send(mReal, "onCommand", from(String.class, command), from(Bundle.class, args), from(ResultReceiver.class, cb));
        }
    }

    /** The transport controls the app uses, sent to the session. */
    @Implements(MediaController.TransportControls.class)
    public static class Controls {
        @RealObject
        private MediaController.TransportControls mReal;

        private void send(String method) {
            SessionService.send(ReflectionHelpers.getField(mReal, "this$0"), method);
        }

        @Implementation
        protected void prepare() {
            send("onPrepare");
        }

        @Implementation
        protected void play() {
            send("onPlay");
        }

        @Implementation
        protected void pause() {
            send("onPause");
        }

        @Implementation
        protected void stop() {
            send("onStop");
        }
    }
}
