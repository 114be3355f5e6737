// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

import zendesk.messaging.Configuration;

public class ChatConfiguration implements Configuration {
    public final boolean preChatFormEnabled;
    public final PreChatFormFieldStatus nameFieldStatus;
    public final PreChatFormFieldStatus emailFieldStatus;
    public final PreChatFormFieldStatus phoneFieldStatus;
    public final PreChatFormFieldStatus departmentFieldStatus;

    private ChatConfiguration(Builder b) {
        preChatFormEnabled = b.preChatFormEnabled;
        nameFieldStatus = b.nameFieldStatus;
        emailFieldStatus = b.emailFieldStatus;
        phoneFieldStatus = b.phoneFieldStatus;
        departmentFieldStatus = b.departmentFieldStatus;
    }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private boolean preChatFormEnabled = true;
        private PreChatFormFieldStatus nameFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus emailFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus phoneFieldStatus = PreChatFormFieldStatus.OPTIONAL;
        private PreChatFormFieldStatus departmentFieldStatus = PreChatFormFieldStatus.OPTIONAL;

        public Builder withPreChatFormEnabled(boolean enabled) { preChatFormEnabled = enabled; return this; }

        public Builder withNameFieldStatus(PreChatFormFieldStatus s) { nameFieldStatus = s; return this; }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus s) { emailFieldStatus = s; return this; }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus s) { phoneFieldStatus = s; return this; }

        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus s) { departmentFieldStatus = s; return this; }

        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}
