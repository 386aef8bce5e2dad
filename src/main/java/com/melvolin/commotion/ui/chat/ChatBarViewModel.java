/*
 * Holds the chat input bar's state: the active station and account, a pending attachment and an
 * optional reply context, and sends messages through the SendMessage use case. The station and
 * account streams are subscribed once in the constructor and delivered on the main thread; errors
 * from them are only logged as non-fatal. An attachment is set in one of two ways: in one step
 * from a chosen image, or in two steps where willAddAttachment records a Uri and didTakePhoto or
 * didRecordAudio then wraps it. sendMessage reads the reply context and attachment at call time,
 * so both must be set before it is called.
 */
package com.melvolin.commotion.ui.chat;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.commotion.domain.usecases.accounts.GetActiveAccount;
import com.melvolin.commotion.domain.usecases.station.GetActiveStation;
import com.melvolin.commotion.domain.usecases.stream.SendMessage;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.ui.shared.CommotionViewModel;
import com.melvolin.commotion.util.DiskStorageUtils;
import com.melvolin.commotion.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

public class ChatBarViewModel extends CommotionViewModel {
    private static final String TAG = ChatBarViewModel.class.getSimpleName();
    private final SendMessage mSendMessage;
    private ReplyContext mReplyContext;
    /**
     * Written by willAddAttachment and read by didTakePhoto and didRecordAudio. It is never
     * cleared, so a capture call without a fresh willAddAttachment reuses the previous Uri.
     */
    private Uri mAttachmentFile;

    public final LiveData<Station> station;
    public final LiveData<Account> account;
    /**
     * Created as MutableLiveData but exposed read-only; setAttachment and removeAttachment cast it
     * back in order to write. A null value means there is no attachment.
     */
    public final LiveData<Attachment> attachment;

    @Inject public ChatBarViewModel(GetActiveStation getActiveStation,
                                    GetActiveAccount getActiveAccount,
                                    SendMessage sendMessage) {
        mSendMessage = sendMessage;
        station = getStationLiveData(getActiveStation);
        account = getAccountLiveData(getActiveAccount);
        attachment = new MutableLiveData<>();
    }

    private LiveData<Station> getStationLiveData(GetActiveStation getActiveStation) {
        MutableLiveData<Station> stationLiveData = new MutableLiveData<>();
        // observeOn the main thread is required because LiveData.setValue must run there. Each
        // emission replaces the stored station.
        autoDispose(getActiveStation.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        station -> {
                            stationLiveData.setValue(station);
                        },
                        error -> Utils.logNonFatalException(
                                new Throwable("Failed to retrieve active station", error))
                ));
        return stationLiveData;
    }

    private LiveData<Account> getAccountLiveData(GetActiveAccount getActiveAccount) {
        MutableLiveData<Account> accountLiveData = new MutableLiveData<>();
        autoDispose(getActiveAccount.invoke()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> accountLiveData.setValue(account),
                        error -> Utils.logNonFatalException(
                                new Throwable("Failed to retrieve active account", error))));
        return accountLiveData;
    }

    public LiveData<Resource<Void>> sendMessage(String message) {
        MutableLiveData<Resource<Void>> resourceLiveData = new MutableLiveData<>();
        // Each call gets its own LiveData, so every send reports only its own outcome: success
        // with a null payload on completion, or an error Resource carrying the throwable. The
        // reply context and attachment are captured now, and neither is cleared after sending.
        autoDispose(mSendMessage.invoke(message, mReplyContext, attachment.getValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> resourceLiveData.setValue(Resource.success(null)),
                        error -> resourceLiveData.setValue(Resource.error(error)))
        );
        return resourceLiveData;
    }

    /**
     * Only records the Uri and leaves the attachment LiveData unchanged, so the second log line
     * still shows the previous attachment.
     */
    public void willAddAttachment(Uri uri) {
        Log.d("ATTACH", "didChooseImage called with: " + uri);
        mAttachmentFile = uri;
        Log.d("ATTACH", "attachment now = " + attachment.getValue());

    }

    public void didTakePhoto() {
        setAttachment(new Attachment(Attachment.Type.IMAGE, mAttachmentFile));
    }

    public void didRecordAudio() {
        setAttachment(new Attachment(Attachment.Type.AUDIO, mAttachmentFile));
    }

    /**
     * Copies the chosen content into a local image file and re-exposes it as a content Uri, so the
     * attachment points at the copy rather than the picker's Uri. Any failure clears the
     * attachment instead of leaving a stale one.
     */
    public void didChooseImage(Context context, Uri uri) {
        Log.d("ATTACH", "didChooseImage called with: " + uri);
        try {
            File tempImageFile = DiskStorageUtils.copyContentUriToImageFile(context, uri);
            Uri tempImageUri = DiskStorageUtils.getContentUri(context, tempImageFile);
            setAttachment(new Attachment(Attachment.Type.IMAGE, tempImageUri));
            Log.d("ATTACH", "attachment now = " + attachment.getValue());

        } catch (Exception e) {
            Log.e("ATTACH",
                    "Failed to process chosen image", e);
            setAttachment(null);
        }
    }

    /**
     * The context is kept until it is replaced, and every later sendMessage call uses it. Passing
     * null stops replies.
     */
    public void setReplyContext(ReplyContext context) {
        mReplyContext = context;
    }

    public void setAttachment(Attachment attachment) {
        ((MutableLiveData) this.attachment).setValue(attachment);
    }

    public void removeAttachment() {
        ((MutableLiveData) attachment).setValue(null);
    }

    public boolean hasAttachment() {
        return attachment.getValue() != null;
    }
}
