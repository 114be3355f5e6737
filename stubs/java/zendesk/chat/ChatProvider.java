// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public class ChatProvider {
    public void endChat(ZendeskCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }
}
