/*
 * Holds the JSON body sent by the user create, login and token calls, with each field under its
 * server name. The public constructors and the facebook and google factories each fill some of the
 * fields and leave the rest null, and the setters can change any field afterwards. Both factories
 * build on the three-argument constructor, so a social sign-up also carries email, password and
 * phone.
 */
package com.telrotra.android.core.data.entity.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telrotra.android.core.common.helpers.socialAccounts.SocialAccount;

/**
 * The sign-up and login request body. Each path fills only its own fields (email and password,
 * or a Facebook or Google token); Gson leaves the null ones out.
 */
public class User {

  @SerializedName("email")
  @Expose
  private String email;

  @SerializedName("password")
  @Expose
  private String password;

  @SerializedName("phone")
  @Expose
  private String phone;

  @SerializedName("firstName")
  @Expose
  private String firstName;

  @SerializedName("lastName")
  @Expose
  private String lastName;

  @SerializedName("facebookId")
  @Expose
  private String facebookId;

  @SerializedName("facebookToken")
  @Expose
  private String facebookToken;

  @SerializedName("googleToken")
  @Expose
  private String googleToken;

  /**
   * Leaves every field null; only the setters fill it afterwards.
   */
  public User() {
  }

  /**
   * Sets email and password; phone, names and both social fields stay null.
   */
  public User(String email, String password) {
    this.email = email;
    this.password = password;
  }

  /**
   * Adds the phone to the login fields; both sign-up factories start from this constructor.
   */
  public User(String email, String password, String phone) {
    this.email = email;
    this.password = password;
    this.phone = phone;
  }

  /**
   * Social login: the token goes to the field of the given account, FACEBOOK or GOOGLE.
   */
  public User(SocialAccount socialAccount, String token, String email) {
    this.email = email;
    // Any other account value sets neither token, so the body carries the email alone.
    if (socialAccount == SocialAccount.FACEBOOK) {
      this.facebookToken = token;
    } else if (socialAccount == SocialAccount.GOOGLE) {
      this.googleToken = token;
    }
  }

  /**
   * Sign-up with a Facebook account.
   */
  public static User facebook(String facebookId, String email, String password, String firstName,
                              String lastName, String phone) {
    User user = new User(email, password, phone);
    // The Facebook path stores the account id, not a token, while google below stores its token in
    // googleToken; facebookToken stays null here.
    user.facebookId = facebookId;
    user.firstName = firstName;
    user.lastName = lastName;
    return user;
  }

  /**
   * Sign-up with a Google account.
   */
  public static User google(String googleToken, String email, String password, String firstName,
                            String lastName, String phone) {
    // Reuses the three-argument constructor, so email, password and phone are set before the
    // Google fields are added.
    User user = new User(email, password, phone);
    user.googleToken = googleToken;
    user.firstName = firstName;
    user.lastName = lastName;
    return user;
  }

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public String getFacebookId() {
    return facebookId;
  }

  public void setFacebookId(String facebookId) {
    this.facebookId = facebookId;
  }

  public String getFacebookToken() {
    return facebookToken;
  }

  public void setFacebookToken(String facebookToken) {
    this.facebookToken = facebookToken;
  }

  public String getGoogleToken() {
    return googleToken;
  }

  public void setGoogleToken(String googleToken) {
    this.googleToken = googleToken;
  }
}
