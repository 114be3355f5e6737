/*
 * Describes the errors that block the screen, no network and terms not accepted. Each one carries
 * an image, a message, a button label, a flag that blocks the UI and a numeric priority. getModel
 * looks a constant up by its string id through a map that the static block builds.
 */
package com.telrotra.android.core.data.entity.moto;

import com.telrotra.android.core.R;

import java.util.HashMap;
import java.util.Map;

public enum CriticalErrorModel
{
    INTERNET("INTERNET_ERROR", R.drawable.no_network_icon, R.string.no_network_error, R.string.try_again, true, 100),
    TERMS("TERMS_ERROR", R.drawable.no_terms_icon, R.string.no_terms_error, R.string.view_terms, true, 300);

    /**
     * Keyed by the id string, such as "INTERNET_ERROR", not by the constant name.
     */
    private static final Map<String, CriticalErrorModel> blockMap = new HashMap<>();

    static
    {
        for (CriticalErrorModel criticalErrorModel : CriticalErrorModel.values())
        {
            blockMap.put(criticalErrorModel.id, criticalErrorModel);
        }
    }

    private final String id;
    private final int image;
    private final int message;
    private final int btnMessage;
    private final boolean blockUI;
    /**
     * INTERNET has priority 100 and TERMS has 300. The enum only supplies these values and
     * compares nothing itself.
     */
    private final int priority;

    CriticalErrorModel(String id, int image, int message, int btnMessage, boolean blockUI, int priority)
    {
        this.id = id;
        this.image = image;
        this.message = message;
        this.btnMessage = btnMessage;
        this.blockUI = blockUI;
        this.priority = priority;
    }

    public String getId()
    {
        return id;
    }

    public int getImage()
    {
        return image;
    }

    private boolean shouldBlockUI()
    {
        return blockUI;
    }

    public int getMessage()
    {
        return message;
    }

    public int getBtnMessage()
    {
        return btnMessage;
    }

    public int getPriority()
    {
        return priority;
    }

    /**
     * Returns null for an id that is not listed here.
     */
    public static CriticalErrorModel getModel(String id)
    {
        return blockMap.get(id);
    }
}
