// Stand-in for the not-served private IPCC call-centre SDK (com.ipccsupportsdk): only the members this app calls.
package com.ipccsupportsdk;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ipccsupportsdk.configs.LiveConfig;

/**
 * The vendor's chat, voice and video call screens are not part of this build: init and setLiveConfig keep what
 * they are given, and each show call tells the user that the service is not available.
 */
public final class IPCCSupportSDK {
    public static final IPCCSupportSDK instance = new IPCCSupportSDK();

    private FragmentActivity activity;
    private LiveConfig liveConfig;
    private TokenInvalidListener tokenInvalidListener;

    private IPCCSupportSDK() {
    }

    public void init(FragmentManager fragmentManager, FragmentActivity activity) {
        this.activity = activity;
    }

    public void setLiveConfig(LiveConfig config) {
        this.liveConfig = config;
    }

    public void setTokenIvalidListener(TokenInvalidListener listener) {
        this.tokenInvalidListener = listener;
    }

    public void showChatView(String phoneNumber) throws InitSDKExeption {
        notAvailable("Chat");
    }

    public void showCallFragment(String phoneNumber, String accountId) throws InitSDKExeption {
        notAvailable("Call");
    }

    public void showVideoCallFragment(String phoneNumber, String accountId) throws InitSDKExeption {
        notAvailable("Video call");
    }

    private void notAvailable(String service) throws InitSDKExeption {
        if (activity == null || liveConfig == null) throw new InitSDKExeption("IPCCSupportSDK is not initialised");
        Toast.makeText(activity, service + " with the call centre is not available", Toast.LENGTH_SHORT).show();
    }

    public interface TokenInvalidListener {
        void onTokenInvalid();
    }
}
