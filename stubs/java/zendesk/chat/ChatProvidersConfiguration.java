// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

public class ChatProvidersConfiguration {
    private ChatProvidersConfiguration() {}

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Builder withVisitorInfo(VisitorInfo visitorInfo) { return this; }

        public ChatProvidersConfiguration build() { return new ChatProvidersConfiguration(); }
    }
}
