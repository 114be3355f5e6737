// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// No messaging screen is rebuilt: show() shows nothing.
package zendesk.messaging;

import android.content.Context;

public class MessagingActivity {
    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public Builder withEngines(Engine... engines) { return this; }
        public Builder withToolbarTitle(String title) { return this; }

        public void show(Context context, Configuration... configurations) {}
    }
}
