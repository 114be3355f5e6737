// Stands in for the app's backend and the identity-verification provider's API (workflow runs, uploads); part of the stub backend.
package com.telrotra.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend servers: identity verification runs. A user gets
 * an SDK token, captures documents, then asks for a check; the check is pending for a few polls
 * and then passes (the user is verified) when the run uploaded what its flow asks for.
 */
final class IdentityState {

    static final class Run {
        final String id;
        final String userId;
        final String sdkToken;
        String status = "awaiting_input";   // awaiting_input, processing, approved, declined
        int polls;
        final java.util.List<String> uploads = new java.util.ArrayList<>();   // kinds of the non-empty files uploaded with its token
        final java.util.List<String> tasks = new java.util.ArrayList<>(java.util.List.of("upload_document", "upload_face_photo"));
        int taskIndex;                       // next task to do
        final java.util.Map<String, java.util.List<String>> taskUploads = new LinkedHashMap<>();

        Run(String id, String userId, String sdkToken) {
            this.id = id;
            this.userId = userId;
            this.sdkToken = sdkToken;
        }

        /** The upload kind a task asks for: a document, or a face (live photo or video). */
        static String kindFor(String task) {
            return task.equals("upload_document") ? "document" : "live_";
        }

        /** Every task of the flow (a document, and a face) has a non-empty upload of its kind. */
        boolean uploaded() {
            return tasks.stream().allMatch(t -> uploads.stream().anyMatch(k -> k.startsWith(kindFor(t))));
        }
    }

    /** Polls a check stays pending before its verdict. */
    static final int CHECK_POLLS = 2;

    final Map<String, Run> runs = new LinkedHashMap<>();
    /** Files the SDK uploaded: id -> kind (document, live_photo, live_video). */
    final Map<String, String> uploads = new LinkedHashMap<>();

    Run bySdkToken(String token) {
        for (Run r : runs.values()) if (r.sdkToken.equals(token)) return r;
        return null;
    }

    Run latest(String userId) {
        Run last = null;
        for (Run r : runs.values()) if (r.userId.equals(userId)) last = r;
        return last;
    }

    /** True while the user's check is running; each call is one poll and may finish it. */
    boolean pending(Store store, Store.User u) {
        Run r = latest(u.id);
        if (r == null || !"processing".equals(r.status)) return false;
        if (++r.polls >= CHECK_POLLS) {
            boolean uploaded = r.uploaded();
            r.status = uploaded ? "approved" : "declined";
            if (uploaded) u.identityVerified = true;
        }
        return "processing".equals(r.status);
    }
}
