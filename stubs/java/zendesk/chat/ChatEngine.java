// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

import zendesk.messaging.Engine;

public class ChatEngine implements Engine {
    private ChatEngine() {}

    public static Engine engine() { return new ChatEngine(); }
}
