// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

public class ChatProvidersConfiguration {
    private final VisitorInfo visitorInfo;

    private ChatProvidersConfiguration(VisitorInfo visitorInfo) { this.visitorInfo = visitorInfo; }

    public VisitorInfo getVisitorInfo() { return visitorInfo; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private VisitorInfo visitorInfo;

        public Builder withVisitorInfo(VisitorInfo visitorInfo) { this.visitorInfo = visitorInfo; return this; }

        public ChatProvidersConfiguration build() { return new ChatProvidersConfiguration(visitorInfo); }
    }
}
