// Stands in for the app's backend and the identity-verification provider's API (workflow runs, uploads); part of the stub backend.
package com.telrotra.stub.server;

import static com.telrotra.stub.server.BackendServer.CORE_HOST;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for the app's own backend servers and for the identity-verification
 * provider's API: APIService ixsafen/token (an SDK token for a new workflow run) and ixsafen/check
 * (starts the check of the latest run and reports its state; the pre-ride summary reports
 * checkPending while it runs), and on host api.ixsafen.example the SDK's calls: uploads
 * (documents, live photos, live videos), the workflow run with its current task, and task
 * completion with the upload ids.
 */
final class IdentityRoutes {
    private IdentityRoutes() {
    }

    static void register(Router r) {
        r.get(CORE_HOST, "ixsafen/token", IdentityRoutes::token);
        r.get(CORE_HOST, "ixsafen/check", IdentityRoutes::check);
        r.post(HOST, "v3/documents", c -> upload(c, "document"));
        r.post(HOST, "v3/live_photos", c -> upload(c, "live_photo"));
        r.post(HOST, "v3/live_videos", c -> upload(c, "live_video"));
        r.get(HOST, "v4/workflow_runs/{workflow_run_id}", IdentityRoutes::workflow);
        r.post(HOST, "v4/workflow_runs/{workflow_run_id}/complete", IdentityRoutes::complete);
    }

    static final String HOST = "api.ixsafen.example";

    /** The run that the SDK token in the Authorization header ("Token token=..." or bare) belongs to. */
    private static IdentityState.Run sdkRun(Call c) {
        String auth = c.header("Authorization");
        if (auth == null) throw ApiError.unauthorized("invalid_token", "An SDK token is required");
        String token = auth.replace("Token token=", "").replace("Bearer ", "").trim();
        IdentityState.Run run = c.store.identity.bySdkToken(token);
        if (run == null) throw ApiError.unauthorized("invalid_token", "The SDK token is not valid");
        return run;
    }

    private static Object upload(Call c, String kind) {
        IdentityState.Run run = sdkRun(c);
        int size = fileSize(c);
        if (size <= 0) throw ApiError.bad("invalid_file", "The upload is empty");
        String id = kind + "_" + c.store.newId();
        c.store.identity.uploads.put(id, kind);
        run.uploads.add(kind);
        c.store.uploads.put(id + ".bin", c.body);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", kind);
        o.addProperty("file_size", size);
        return o;
    }

    /** Bytes of the multipart body's "file" part; -1 when it has none. */
    private static int fileSize(Call c) {
        String type = c.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return -1;
        String body = new String(c.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head >= 0 && part.substring(0, head).contains("name=\"file\"")) return part.length() - head - 4 - 2;   // less the CRLF before the next boundary
        }
        return -1;
    }

    private static JsonObject runJson(Store store, IdentityState.Run run) {
        JsonObject o = new JsonObject();
        o.addProperty("id", run.id);
        o.addProperty("status", run.status);
        boolean finished = run.taskIndex >= run.tasks.size();
        o.addProperty("finished", finished);
        if (!finished) {
            JsonObject task = new JsonObject();
            task.addProperty("id", run.id + "-task-" + run.taskIndex);
            task.addProperty("task_def_id", run.tasks.get(run.taskIndex));
            task.add("config", new JsonObject());
            o.add("task", task);
        } else {
            o.add("task", com.google.gson.JsonNull.INSTANCE);
        }
        return o;
    }

    private static Object workflow(Call c) {
        IdentityState.Run run = sdkRun(c);
        if (!run.id.equals(c.param("workflow_run_id"))) throw ApiError.notFound("not_found", "No such workflow run");
        if ("processing".equals(run.status)) {
            Store.User u = c.store.userById(run.userId);
            if (u != null) c.store.identity.pending(c.store, u);
        }
        return runJson(c.store, run);
    }

    private static Object complete(Call c) {
        IdentityState.Run run = sdkRun(c);
        if (!run.id.equals(c.param("workflow_run_id"))) throw ApiError.notFound("not_found", "No such workflow run");
        if (run.taskIndex >= run.tasks.size()) throw ApiError.conflict("finished", "The workflow run has no open task");
        String taskId = c.str("task_id");
        if (!(run.id + "-task-" + run.taskIndex).equals(taskId)) throw ApiError.bad("invalid_task", "This is not the current task");
        String need = IdentityState.Run.kindFor(run.tasks.get(run.taskIndex));
        java.util.List<String> ids = new java.util.ArrayList<>();
        com.google.gson.JsonElement data = c.obj().get("data");
        if (data != null && data.isJsonArray()) {
            for (com.google.gson.JsonElement e : data.getAsJsonArray()) {
                String id = e.isJsonObject() ? Store.text(e.getAsJsonObject(), "id") : e.getAsString();
                String kind = c.store.identity.uploads.get(id);
                if (kind == null || !kind.startsWith(need)) throw ApiError.bad("invalid_upload", "Upload " + id + " does not fit the task");
                ids.add(id);
            }
        }
        if (ids.isEmpty()) throw ApiError.bad("invalid_upload", "The task needs its uploads");
        run.taskUploads.put(taskId, ids);
        run.taskIndex++;
        if (run.taskIndex >= run.tasks.size()) {
            run.status = "processing";
            run.polls = 0;
        }
        return runJson(c.store, run);
    }

    private static Object token(Call c) {
        Store.User u = c.user();
        IdentityState.Run run = new IdentityState.Run("wfr_" + c.store.newId(), u.id, "sdk." + c.store.newToken());
        c.store.identity.runs.put(run.id, run);
        JsonObject o = new JsonObject();
        o.addProperty("token", run.sdkToken);
        o.addProperty("workflowRunId", run.id);
        return o;
    }

    private static Object check(Call c) {
        Store.User u = c.user();
        IdentityState.Run run = c.store.identity.latest(u.id);
        if (run == null) throw ApiError.notFound("no_verification", "Start a verification first");
        if ("awaiting_input".equals(run.status)) {
            // The app asks for the check once the SDK flow has ended; the verdict follows what
            // the run uploaded (IdentityState.Run.uploaded).
            run.status = "processing";
            run.polls = 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", run.id);
        o.addProperty("status", run.status);
        o.addProperty("verified", u.identityVerified);
        return o;
    }
}
