// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// No help-center screen is rebuilt: show() records the last request only.
package zendesk.support.guide;

import android.content.Context;

public class HelpCenterActivity {
    public static Builder lastShown;

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public boolean contactUsButtonVisible = true;

        public Builder withContactUsButtonVisible(boolean visible) { contactUsButtonVisible = visible; return this; }

        public Builder withLabelNames(String... labels) { return this; }

        public void show(Context context) { lastShown = this; }
    }
}
