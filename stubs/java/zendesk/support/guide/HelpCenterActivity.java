// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
// No help-center screen is rebuilt: show() records the last request only.
package zendesk.support.guide;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class HelpCenterActivity {
    public static Builder lastShown;

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        public boolean contactUsButtonVisible = true;
        public List<String> labelNames;

        public Builder withContactUsButtonVisible(boolean visible) { contactUsButtonVisible = visible; return this; }

        public Builder withLabelNames(String... labels) { labelNames = Arrays.asList(labels); return this; }

        public void show(Context context) { lastShown = this; }
    }
}
