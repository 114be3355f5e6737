// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public interface RequestProvider {
    void getUpdatesForDevice(ZendeskCallback<RequestUpdates> callback);
}
