// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// No chat service is contacted: nothing is kept, and ending a chat succeeds at once.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private final Providers providers = new Providers();

    public void init(Context context, String accountKey) {}

    public Providers providers() { return providers; }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {}

    public void clearCache() {}

    public void resetIdentity() {}
}
