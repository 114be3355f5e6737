// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

public class Providers {
    private final ProfileProvider profileProvider = new ProfileProvider();
    private final ChatProvider chatProvider = new ChatProvider();

    public ProfileProvider profileProvider() { return profileProvider; }

    public ChatProvider chatProvider() { return chatProvider; }
}
