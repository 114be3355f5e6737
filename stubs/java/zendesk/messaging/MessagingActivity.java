// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// No messaging screen is rebuilt: show() records the last request only.
package zendesk.messaging;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class MessagingActivity {
    public static Builder lastShown;

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public List<Engine> engines;
        public String toolbarTitle;
        public List<Configuration> configurations;

        public Builder withEngines(Engine... engines) { this.engines = Arrays.asList(engines); return this; }

        public Builder withToolbarTitle(String title) { toolbarTitle = title; return this; }

        public void show(Context context, Configuration... configurations) {
            this.configurations = Arrays.asList(configurations);
            lastShown = this;
        }
    }
}
