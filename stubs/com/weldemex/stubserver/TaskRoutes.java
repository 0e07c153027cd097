// Part of the stand-in for the school's backend server: the learning-task endpoints (learn check,
// lesson media, play resources and the cloud resources they name, question markers and their
// answers, play records and watch analysis, task media text and materials with their files),
// over task.json and the course catalogue that CourseRoutes serves.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class TaskRoutes extends Routes {

    private final JsonObject mData = StubServer.load("task.json");
    // play token -> resource number it opens
    private final Map<String, String> mPlayTokens = new ConcurrentHashMap<>();
    // "userId:taskId" -> last learn time (seconds)
    private final Map<String, Integer> mRecords = new ConcurrentHashMap<>();
    // "userId:itemId" -> answered right
    private final Map<String, Boolean> mAnswers = new ConcurrentHashMap<>();
    // the watch spans uploaded by players, as sent
    private final CopyOnWriteArrayList<String> mPlayAnalysis = new CopyOnWriteArrayList<>();

    public TaskRoutes(StubServer server) {
        super(server);
    }

    @Override
    public Object route(StubServer.Request r) {
        Matcher m;
        if ((m = match(r.uri, "/api/courses/(\\d+)/tasks/(\\d+)/learn_control")) != null) {
            JsonObject task = task(r, id(m, 1), id(m, 2));
            JsonObject control = new JsonObject();
            control.addProperty("allowLearn", !task.has("lock") || !task.get("lock").getAsBoolean());
            return control;
        }
        if (r.is(Method.GET, "/api/v1/Lesson/getLesson")) {
            return lesson(r, Integer.parseInt(r.params.getOrDefault("lessonId", "0")));
        }
        if ((m = match(r.uri, "/api/courses/(\\d+)/task_media/(\\d+)")) != null) {
            return playResource(r, id(m, 1), id(m, 2));
        }
        if ((m = match(r.uri, "/cloud/resources/([\\w-]+)")) != null) {
            return cloudResource(m.group(1), r.params.getOrDefault("token", ""));
        }
        if (r.is(Method.GET, "/api/question_marker")) {
            return markers(r.userId(), r.params.getOrDefault("taskId", "0"));
        }
        if ((m = match(r.uri, "/api/question_marker/(\\d+)/result")) != null && r.method == Method.POST) {
            return answer(r.userId(), m.group(1), JsonParser.parseString(r.params.getOrDefault("postData", "{}")).getAsJsonObject());
        }
        if ((m = match(r.uri, "/api/courses/(\\d+)/tasks/(\\d+)/record")) != null) {
            String key = r.userId() + ":" + id(m, 2);
            if (r.method == Method.POST) {
                mRecords.put(key, Integer.parseInt(r.params.getOrDefault("lastLearnTime", "0")));
            }
            JsonObject record = new JsonObject();
            record.addProperty("lastLearnTime", mRecords.getOrDefault(key, 0));
            return record;
        }
        if (r.is(Method.POST, "/api/v1/Analysis/uploadPlayData")) {
            mPlayAnalysis.add(r.params.getOrDefault("data", ""));
            return new JsonObject();
        }
        if ((m = match(r.uri, "/api/courses/(\\d+)/tasks/(\\d+)/media")) != null) {
            return taskMedia(r, id(m, 1), id(m, 2));
        }
        if ((m = match(r.uri, "/api/courses/(\\d+)/tasks/(\\d+)/materials/(\\d+)")) != null) {
            JsonObject material = material(r, id(m, 1), id(m, 2), id(m, 3));
            JsonObject url = new JsonObject();
            url.addProperty("url", "link".equals(material.get("type").getAsString())
                    ? r.root + material.get("link").getAsString()
                    : r.root + "/files/materials/" + id(m, 2) + "/" + id(m, 3));
            return url;
        }
        if ((m = match(r.uri, "/files/materials/(\\d+)/(\\d+)")) != null) {
            JsonObject material = findMaterial(id(m, 1), id(m, 2));
            byte[] file = new byte[material.get("fileSize").getAsInt()];
            return NanoHTTPD.newFixedLengthResponse(Status.OK, "application/octet-stream",
                    new java.io.ByteArrayInputStream(file), file.length);
        }
        return null;
    }

    private static Matcher match(String uri, String regex) {
        Matcher m = Pattern.compile(regex).matcher(uri);
        return m.matches() ? m : null;
    }

    private static int id(Matcher m, int group) {
        return Integer.parseInt(m.group(group));
    }

    /** The task as the course catalogue has it for this user (lock, result), through CourseRoutes. */
    private JsonObject task(StubServer.Request r, int courseId, int taskId) {
        return (JsonObject) server.dispatch(server.new Request(r.http, r.school, r.root,
                "/api/courses/" + courseId + "/tasks/" + taskId, r.params));
    }

    private boolean isMember(StubServer.Request r, int courseId) {
        JsonObject member = (JsonObject) server.dispatch(server.new Request(r.http, r.school, r.root,
                "/api/me/course_members/" + courseId, r.params));
        return member.has("user");
    }

    private JsonObject media(int taskId) {
        JsonObject media = mData.getAsJsonObject("media").getAsJsonObject(String.valueOf(taskId));
        if (media == null) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "任务没有媒体");
        }
        return media;
    }

    /** Free tasks are open to all; the others to the course's members. */
    private void checkAccess(StubServer.Request r, int courseId, JsonObject task) {
        if (task.get("isFree").getAsInt() != 1 && !isMember(r, courseId)) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "您不是课程学员");
        }
    }

    private JsonObject lesson(StubServer.Request r, int taskId) {
        JsonObject media = media(taskId);
        int courseId = media.get("courseId").getAsInt();
        JsonObject task = task(r, courseId, taskId);
        JsonObject lesson = new JsonObject();
        lesson.addProperty("id", taskId);
        lesson.addProperty("courseId", courseId);
        lesson.addProperty("title", task.get("title").getAsString());
        lesson.addProperty("type", task.get("type").getAsString());
        lesson.addProperty("free", task.get("isFree").getAsInt());
        for (String key : new String[]{"mediaSource", "mediaConvertStatus", "mediaUri", "remainTime"}) {
            if (media.has(key)) {
                lesson.add(key, media.get(key));
            }
        }
        lesson.addProperty("mediaStorage", "cloud");
        if (task.get("isFree").getAsInt() != 1 && !isMember(r, courseId)) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 403);
            error.addProperty("message", "您不是课程学员");
            lesson.add("error", error);
        }
        return lesson;
    }

    /**
     * A one-off token that opens the task's cloud resource. Previews open free tasks only;
     * otherwise the learner must be a member.
     */
    private JsonObject playResource(StubServer.Request r, int courseId, int taskId) {
        JsonObject task = task(r, courseId, taskId);
        checkAccess(r, courseId, task);
        String resNo = media(taskId).get("resNo").getAsString();
        String token = UUID.randomUUID().toString().replace("-", "");
        mPlayTokens.put(token, resNo);
        JsonObject resource = new JsonObject();
        resource.addProperty("resNo", resNo);
        resource.addProperty("token", token);
        return resource;
    }

    private JsonObject cloudResource(String resNo, String token) {
        if (!resNo.equals(mPlayTokens.get(token))) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "播放凭证无效");
        }
        for (Map.Entry<String, JsonElement> e : mData.getAsJsonObject("media").entrySet()) {
            JsonObject media = e.getValue().getAsJsonObject();
            if (media.has("resNo") && resNo.equals(media.get("resNo").getAsString())) {
                JsonObject resource = media.deepCopy();
                resource.remove("courseId");
                return resource;
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "资源不存在");
    }

    /** The markers of a task without their answers, each with the items this user answered. */
    private JsonArray markers(int userId, String taskId) {
        JsonArray markers = new JsonArray();
        JsonArray source = mData.getAsJsonObject("markers").getAsJsonArray(taskId);
        if (source == null) {
            return markers;
        }
        for (JsonElement e : source) {
            JsonObject marker = e.getAsJsonObject().deepCopy();
            JsonArray answered = new JsonArray();
            for (JsonElement i : marker.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (mAnswers.containsKey(userId + ":" + item.get("id").getAsString())) {
                    answered.add(item.get("id"));
                }
                for (JsonElement q : item.getAsJsonArray("questions")) {
                    q.getAsJsonObject().remove("answer");
                }
            }
            marker.add("responseItemIds", answered);
            markers.add(marker);
        }
        return markers;
    }

    /** Marks an item's answer right when the chosen options are exactly its answer. */
    private JsonObject answer(int userId, String taskId, JsonObject response) {
        JsonArray source = mData.getAsJsonObject("markers").getAsJsonArray(taskId);
        String itemId = response.has("itemId") ? response.get("itemId").getAsString() : "";
        for (JsonElement e : source == null ? new JsonArray() : source) {
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (!item.get("id").getAsString().equals(itemId)) {
                    continue;
                }
                JsonArray given = response.has("response") ? response.getAsJsonArray("response") : new JsonArray();
                JsonArray expected = new JsonArray();
                for (JsonElement q : item.getAsJsonArray("questions")) {
                    expected.addAll(q.getAsJsonObject().getAsJsonArray("answer"));
                }
                boolean right = given.equals(expected);
                mAnswers.put(userId + ":" + itemId, right);
                JsonObject report = new JsonObject();
                report.addProperty("item_id", itemId);
                report.addProperty("status", given.size() == 0 ? "no_answer" : right ? "right" : "wrong");
                return report;
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "题目不存在");
    }

    private JsonObject taskMedia(StubServer.Request r, int courseId, int taskId) {
        checkAccess(r, courseId, task(r, courseId, taskId));
        JsonObject source = media(taskId);
        JsonObject media = new JsonObject();
        media.addProperty("hasText", source.has("text"));
        media.addProperty("text", source.has("text") ? source.get("text").getAsString() : "");
        JsonObject result = new JsonObject();
        result.add("media", media);
        JsonArray materials = new JsonArray();
        if (source.has("materials")) {
            for (JsonElement e : source.getAsJsonArray("materials")) {
                JsonObject material = e.getAsJsonObject().deepCopy();
                material.remove("link");
                material.addProperty("status", 0);
                materials.add(material);
            }
        }
        result.add("downloadMedia", materials);
        return result;
    }

    private JsonObject material(StubServer.Request r, int courseId, int taskId, int materialId) {
        checkAccess(r, courseId, task(r, courseId, taskId));
        return findMaterial(taskId, materialId);
    }

    private JsonObject findMaterial(int taskId, int materialId) {
        JsonObject media = media(taskId);
        if (media.has("materials")) {
            for (JsonElement e : media.getAsJsonArray("materials")) {
                if (e.getAsJsonObject().get("id").getAsInt() == materialId) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "资料不存在");
    }
}
