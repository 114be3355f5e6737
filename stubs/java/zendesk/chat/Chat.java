// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// No chat service is contacted: state is kept in memory, and ending a chat succeeds at once.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private ChatProvidersConfiguration chatProvidersConfiguration;
    private final Providers providers = new Providers();

    public void init(Context context, String accountKey) { this.accountKey = accountKey; }

    public String getAccountKey() { return accountKey; }

    public Providers providers() { return providers; }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        this.chatProvidersConfiguration = configuration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() { return chatProvidersConfiguration; }

    public void clearCache() {}

    public void resetIdentity() {
        providers.profileProvider().visitorInfo = null;
        providers.profileProvider().visitorTags.clear();
    }
}
