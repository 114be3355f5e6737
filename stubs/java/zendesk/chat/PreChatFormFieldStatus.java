// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED, HIDDEN
}
