/*
 * Lists user profile properties, each tied to an Android string resource id used as its title;
 * AGREED_TO_TERMS, TOP_UP, LANGUAGE and DEVICE_ID carry 0 instead of a resource id.
 */
package com.telrotra.android.core.data.entity.user;

import com.telrotra.android.core.R;

public enum UserProperty {
  FIRST_NAME(R.string.firstName),
  LAST_NAME(R.string.lastName),
  TRENITALIA_NUMBER(R.string.trenitalia_number),
  AGREED_TO_TERMS(0),
  TOP_UP(0),
  LANGUAGE(0),
  DEVICE_ID(0),
  GENDER(R.string.gender),
  ZIP_CODE(R.string.zip_code),
  FISCAL_CODE(R.string.fiscal_code),
  PHONE_NUMBER(R.string.phone_number);

  private final int titleRes;

  UserProperty(int titleRes) {
    this.titleRes = titleRes;
  }

  public int getTitleRes() {
    return titleRes;
  }
}
