// Stand-in for the not-served private IPCC call-centre SDK (com.ipccsupportsdk): only the members this app calls.
package com.ipccsupportsdk.configs;

/** The call-centre server settings; kept as given. */
public class LiveConfig {
    public final String baseUrl;
    public final String port;
    public final String sipProxy;
    public final String domainHtml;
    public final String chatUrl;
    public final String callFlow;
    public final String videoCallFlow;
    public final String hashingKey;
    public final Boolean isUseTCP;

    public LiveConfig(String baseUrl, String port, String sipProxy, String domainHtml, String chatUrl,
                      String callFlow, String videoCallFlow, String hashingKey, Boolean isUseTCP) {
        this.baseUrl = baseUrl;
        this.port = port;
        this.sipProxy = sipProxy;
        this.domainHtml = domainHtml;
        this.chatUrl = chatUrl;
        this.callFlow = callFlow;
        this.videoCallFlow = videoCallFlow;
        this.hashingKey = hashingKey;
        this.isUseTCP = isUseTCP;
    }
}
