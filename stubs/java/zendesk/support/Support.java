// Stand-in for the Zendesk SDK (not served by the registry): only the members the app calls.
package zendesk.support;

import java.util.Locale;

public enum Support {
    INSTANCE;

    public void setHelpCenterLocaleOverride(Locale locale) {}

    /** Support.init is never called by the app, so there is no provider (null: not initialised). */
    public ProviderStore provider() { return null; }
}
