// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

import zendesk.messaging.Configuration;

public class ChatConfiguration implements Configuration {
    private ChatConfiguration() {}

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Builder withPreChatFormEnabled(boolean enabled) { return this; }
        public Builder withNameFieldStatus(PreChatFormFieldStatus s) { return this; }
        public Builder withEmailFieldStatus(PreChatFormFieldStatus s) { return this; }
        public Builder withPhoneFieldStatus(PreChatFormFieldStatus s) { return this; }
        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus s) { return this; }

        public ChatConfiguration build() { return new ChatConfiguration(); }
    }
}
