/*
 * A chat input bar that composes a text message with at most one attachment and sends it through
 * ChatBarViewModel. Attachments come from a chooser dialog offering camera, gallery or audio
 * recording. Each path checks permissions first, and a permission grant comes back through
 * onRequestPermissionsResult to retry the same action. The camera and audio paths register the
 * target content URI with willAddAttachment before capture and confirm it afterwards with
 * didTakePhoto or didRecordAudio. A reply context from setContextItem is held until the view model
 * exists, and sending disables the input until the request leaves the loading state.
 */
package com.melvolin.commotion.ui.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ChatBarLayoutBinding;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.ui.shared.AudioRecorderFragment;
import com.melvolin.commotion.util.DiskStorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChatBarFragment extends Hilt_ChatBarFragment<ChatBarViewModel, ChatBarLayoutBinding> {

    private static final String TAG = "ChatBarFragment";
    /**
     * Request codes for the camera result and the permission requests; each permission code
     * selects which action is retried once its permissions are granted.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;
    private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 1002;
    private static final int REQUEST_PICK_PHOTO = 1003;
    private static final int REQUEST_PICK_PHOTO_PERMISSIONS = 1004;
    private static final int REQUEST_RECORD_AUDIO_PERMISSIONS = 1005;

    /**
     * Stores the item so onViewCreated can apply it later, since setReplyContext does nothing
     * while mViewModel is still null.
     */
    public void setContextItem(Item contextItem) {
        mContextItem = contextItem;
        setReplyContext(contextItem);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected Class<ChatBarViewModel> getViewModelClass() {
        return ChatBarViewModel.class;
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. A null uri means the picker was dismissed without a choice.
     */
    private final ActivityResultLauncher<String> pickPhotoLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    uri -> {
                        if (uri != null) {
                            mViewModel.didChooseImage(requireContext(), uri);
                        } else {
                            Log.d("ATTACH", "User cancelled image picker");
                        }
                    }
            );


    private final ChatBarHandler mChatBarHandler = new ChatBarHandler() {
        @Override
        public void onClickAddAttachment(View v) {
            // Only one attachment is allowed; when one is already present, a toast is shown
            // instead of the chooser.
            if (!mViewModel.hasAttachment()) {
                addAttachment(v.getContext());
            } else {
                final String maxMessage = v.getResources().getString(R.string.chat_bar_attachment_warning);
                Toast.makeText(v.getContext(), maxMessage, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onClickRemoveAttachment(View v) {
            mViewModel.removeAttachment();
        }

        @Override
        public void onClickSend(View v) {
            // Stops a second send while one is pending, since the button stays disabled below
            // until the result arrives.
            if (!mBinding.button.isEnabled()) {
                return;
            }

            Editable editable = mBinding.textInputEdit.getText();
            // Null text is sent as an empty string.
            String comment = editable != null ? editable.toString() : "";

            mBinding.button.setEnabled(false);
            mBinding.textInputLayout.setEnabled(false);

            LiveData<Resource<Void>> resourceLiveData = mViewModel.sendMessage(comment);
            resourceLiveData.observe(ChatBarFragment.this, resource -> {

                // Loading states are ignored, and the first success or error ends the exchange.
                // After success the button stays disabled until onTextChanged sees new text. After
                // an error the button is re-enabled so the same text can be sent again.
                if (resource.status != ResourceStatus.LOADING) {
                    if (resource.status == ResourceStatus.SUCCESS) {
                        mViewModel.removeAttachment();
                        mBinding.textInputEdit.setText(null);
                    } else if (resource.status == ResourceStatus.ERROR) {
                        final String errorMessage = v.getResources().getString(R.string.chat_bar_message_fail_error);
                        Toast.makeText(v.getContext(), errorMessage, Toast.LENGTH_LONG).show();
                        mBinding.button.setEnabled(true);
                    }

                    mBinding.textInputLayout.setEnabled(true);
                    // Removing the observer keeps a finished LiveData from running this block
                    // again.
                    resourceLiveData.removeObservers(ChatBarFragment.this);
                }
            });
        }


        @Override
        public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
            // An empty field shows one line and blocks sending, while any text allows up to five
            // lines; typing a single character, for example, enables the button.
            if (text.length() == 0) {
                mBinding.textInputEdit.setMaxLines(1);
                mBinding.button.setEnabled(false);
            } else {
                mBinding.textInputEdit.setMaxLines(5);
                mBinding.button.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private Item mContextItem;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the fragment's view model with the instance scoped to the host activity, so the
        // same ChatBarViewModel is returned to anything else that asks the activity's provider.
        mViewModel = new ViewModelProvider(requireActivity())
                .get(ChatBarViewModel.class);

        Log.d("CHATBAR-SCOPE", "ChatBarFragment VM instance = "
                + mViewModel
                + " | owner = Activity");

        mViewModel.attachment.observe(getViewLifecycleOwner(), attachment -> {
            Log.d("ATTACH-UI", "attachment observed = " + attachment);
        });
        mBinding.setViewModel(mViewModel);
        mBinding.setHandler(mChatBarHandler);
        mBinding.setLifecycleOwner(this);

        // Applies a context item that was set before the view model was available.
        setReplyContext(mContextItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera wrote to the URI passed in takePhoto, and didTakePhoto now confirms it.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            mViewModel.didTakePhoto();
            // Add picture to the gallery for the user
            Attachment attachment = mViewModel.attachment.getValue();
            if (attachment != null) {
                DiskStorageUtils.makeImagePublic(requireContext(), attachment.file);
            }
        } else if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mViewModel.didChooseImage(requireContext(), data.getData());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty result array, such as one from an interrupted request, grants nothing and ends
        // here.
        if (grantResults.length == 0) {
            return;
        }
        // Any single denial abandons the action; for example, if the second of two requested
        // permissions is denied, it is logged and nothing is retried.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                Log.d(TAG, "User did not grant permission request for: " + permissions[i]);
                return;
            }
        }

        Context context = requireContext();
        // Reruns the action whose request code came back; an unknown code does nothing.
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO_PERMISSIONS:
                takePhoto(context);
                break;

            case REQUEST_PICK_PHOTO_PERMISSIONS:
                pickPhoto(context);
                break;

            case REQUEST_RECORD_AUDIO_PERMISSIONS:
                recordAudio(context);
                break;
        }
    }

    public boolean hasFocus() {
        return mBinding.textInputEdit.hasFocus();
    }

    /**
     * Besides clearing focus, this also hides the soft keyboard using the fragment's window token.
     */
    public void clearFocus() {
        mBinding.textInputEdit.clearFocus();
        InputMethodManager imm = (InputMethodManager) mBinding.textInputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
        }
    }

    public void addAttachment(Context context) {
        String title = getString(R.string.chat_bar_attachment_dialog_title);
        String takePictureTitle = getString(R.string.chat_bar_attachment_dialog_take_picture);
        String choosePictureTitle = getString(R.string.chat_bar_attachment_dialog_choose_picture);
        String recordAudioTitle = getString(R.string.chat_bar_attachment_dialog_record_audio);
        // Choices are matched by title rather than by index because the camera entry is missing on
        // devices without a camera. In that case index 0 is the gallery choice and index 1 is
        // recording.
        List<String> items = new ArrayList<>();

        // Does the device have a camera?
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            items.add(takePictureTitle);
        }
        items.add(choosePictureTitle);
        items.add(recordAudioTitle);

        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    String item = items.get(which);
                    if (item.equals(takePictureTitle)) {
                        takePhoto(context);
                    } else if (item.equals(choosePictureTitle)) {
                        pickPhoto(context);
                    } else if (item.equalsIgnoreCase(recordAudioTitle)) {
                        recordAudio(context);
                    }
                })
                .create()
                .show();
    }

    /**
     * Below API 33 the gallery needs storage read permission whenever DiskStorageUtils asks for
     * it, and the permission result calls pickPhoto again. From API 33 on, the picker opens
     * directly for any image type.
     */
    public void pickPhoto(Context context) {
        // READ permissions only needed on < API 33
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                DiskStorageUtils.shouldRequestReadPermissions(context)) {

            requestPermissions(DiskStorageUtils.PHOTO_PERMISSIONS,
                    REQUEST_PICK_PHOTO_PERMISSIONS);
            return;
        }

        pickPhotoLauncher.launch("image/*");
    }

    public void takePhoto(Context context) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            try {
                // The file and its content URI must exist before launch because the camera writes
                // to EXTRA_OUTPUT, and willAddAttachment records the URI so onActivityResult can
                // confirm it. If creating the file fails, the error is logged and no camera
                // starts.
                File imageFile = DiskStorageUtils.createImageFile(context);
                // Continue only if the File was successfully created
                Uri imageUri = DiskStorageUtils.getContentUri(context, imageFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                mViewModel.willAddAttachment(imageUri);

                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            } catch (IOException ex) {
                Log.e(TAG, "Failed to create photo file.", ex);
            }
        }
    }

    public void recordAudio(Context context) {
        // Without microphone permission, the request is made and this returns; a grant calls
        // recordAudio again.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_RECORD_AUDIO_PERMISSIONS);
            return;
        }
        try {
            File audioFile = DiskStorageUtils.createAudioFile(context);
            Uri audioUri = DiskStorageUtils.getContentUri(context, audioFile);
            // The URI is registered before recording, but the attachment is confirmed only when
            // the recorder dialog reports success.
            mViewModel.willAddAttachment(audioUri);
            AudioRecorderFragment audioRecorderFragment = AudioRecorderFragment.create(audioUri,
                    success -> {
                        if (success) {
                            mViewModel.didRecordAudio();
                        }
                    }
            );

            // Shown through the child fragment manager so the dialog belongs to this fragment.
            audioRecorderFragment.show(getChildFragmentManager(), "AudioRecorderDialog");
        } catch (IOException ex) {
            Log.e(TAG, "Failed to create audio uri", ex);
        }
    }

    private void setReplyContext(Item contextItem) {
        // Only Message items become reply contexts; the reply carries the item's instance id, the
        // sender's user name as its caption and the message text.
        if (mViewModel == null || contextItem == null || !(contextItem.data instanceof Message)) {
            return;
        }

        ReplyContext replyContext = new ReplyContext();
        replyContext.id = contextItem.instanceId;
        replyContext.caption = ((Message) contextItem.data).userName;
        replyContext.message = ((Message) contextItem.data).message;

        mViewModel.setReplyContext(replyContext);
    }
    @Override
    protected int getLayoutId() {

        return R.layout.chat_bar_layout;
    }

}
