/*
 * Wraps the Zendesk Chat SDK through its Chat.INSTANCE singleton: initialization, the visitor
 * profile, opening the messaging screen and ending a session. initChatSDK sets up that singleton,
 * which every other public method here uses. openChat builds visitor info and tags from the user,
 * configures the pre-chat form and then shows MessagingActivity. closeChat clears the cache and
 * identity and ends the chat. SDK results are only logged, never returned.
 */
package com.telrotra.android.core.common.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.user.UserQuery;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.chat.VisitorInfo;
import zendesk.messaging.MessagingActivity;

/**
 * Responsible for all the interactions with zendesk chat
 */
public class ChatManager {

	public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 100;
	private static final String TAG = "ChatManager";

	public static void initChatSDK(Context context, String apiKey) {
		Chat.INSTANCE.init(context, apiKey);
	}

	/**
	 * Null fields are sent as "unknown"; the outcome is only logged.
	 */
	public static void setUpVisitor(String name, String email, String phone) {
		Chat.INSTANCE.providers().profileProvider().setVisitorInfo(
				VisitorInfo.builder()
						.withName(name == null ? "unknown" : name)
						.withEmail(email == null ? "unknown" : email)
						.withPhoneNumber(phone == null ? "unknown" : phone)
						.build(),
				new ZendeskCallback<Void>() {
					@Override
					public void onSuccess(Void aVoid) {
						Timber.d("Added user info");
					}

					@Override
					public void onError(ErrorResponse errorResponse) {
						Timber.d(errorResponse.getReason());
					}
				});
	}

	public static void openChat(Activity activity, UserQuery user, Context mContext) {
		// Pre-fill the user data as a visitor
		VisitorInfo.Builder visitorInfoBuilder = VisitorInfo.builder();
		// Set up additional user data
		List<String> tags = new ArrayList<>();
		// Tags always carry the platform, OS release and device name, then the user id when a user
		// is given, and last either the trip count or "NaN".
		tags.add("Android");
		tags.add(String.valueOf(android.os.Build.VERSION.RELEASE));
		tags.add(getDeviceName());
		String info = "NaN";
		if (user != null) {
			info = "Trips: " + user.getNumberOfTrips();
			// Unlike email and phone, a null name is passed through without an "unknown" default.
			String name = user.getFullName(mContext);
			String email = user.getEmail();
			String phone = user.getPhone();

			visitorInfoBuilder
					.withName(name)
					.withEmail(email == null ? "unknown" : email)
					.withPhoneNumber(phone == null ? "unknown" : phone);

			tags.add("User id: " + user.getId());
		}
		tags.add(info);

		// Begin engaging the Zendesk views for Chat and Messaging
		ChatConfiguration chatConfiguration = ChatConfiguration.builder()
				.withPreChatFormEnabled(true)
				.withNameFieldStatus(PreChatFormFieldStatus.HIDDEN)
				.withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN)
				.withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN)
				.withDepartmentFieldStatus(PreChatFormFieldStatus.REQUIRED)
				.build();

		Chat.INSTANCE.providers().profileProvider().addVisitorTags(tags, null);

		ChatProvidersConfiguration chatProvidersConfiguration = ChatProvidersConfiguration.builder()
				.withVisitorInfo(visitorInfoBuilder.build())
				.build();

		// Tags and provider configuration are applied before the messaging screen is shown, so the
		// session starts with this visitor data.
		Chat.INSTANCE.setChatProvidersConfiguration(chatProvidersConfiguration);

		// The pre-chat form built above hides name, email and phone, which come from the visitor
		// info, and requires a department.
		MessagingActivity.builder()
				.withEngines(ChatEngine.engine())
				.withToolbarTitle(activity.getString(R.string.live_chat))
				.show(activity, chatConfiguration);
	}

	/**
	 * Clears the cache and resets identity before ending the chat; the end result is only logged.
	 */
	public static void closeChat() {
		Chat.INSTANCE.clearCache();
		Chat.INSTANCE.resetIdentity();
		Chat.INSTANCE.providers().chatProvider().endChat(new ZendeskCallback<Void>() {
			@Override
			public void onSuccess(Void aVoid) {
				Timber.d("Chat ended");
			}

			@Override
			public void onError(ErrorResponse errorResponse) {
				Timber.d(errorResponse.getReason());
			}
		});
	}

	private static String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// A model that already starts with the manufacturer, ignoring case, is used alone:
		// manufacturer "acme" with model "Acme X1" gives "Acme X1", while model "Z5" gives "Acme
		// Z5".
		if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	private static String capitalize(String s) {
		// Null or empty input gives an empty string; only the first character is ever changed.
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}
}
