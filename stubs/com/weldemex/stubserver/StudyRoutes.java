// Part of the stand-in for the school's backend server: what the Study tab, my questions and the
// lesson downloads read. Lists are built from the memberships, courses, classrooms and threads that
// the other groups serve (asked through the server), the live lessons too: the live tasks of the
// user's courses' catalogues. The files of a cloud resource (its playlists, key, segments and PPT
// pages) are made on request from the resource that TaskRoutes describes, under the same play token.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * Under a school root:
 * <ul>
 * <li>GET api/me/courses, api/me/classrooms (offset, limit) — what the user studies, with progress</li>
 * <li>GET api/me/join_in — all of it, courses then classrooms</li>
 * <li>GET api/me/live_tasks (startTime, endTime in seconds) — the live tasks of the user's courses</li>
 * <li>GET api/me/threads, api/me/thread_posts (offset, limit) — threads the user started or
 * replied to in the courses and classrooms studied</li>
 * <li>GET cloud/resources/{resNo}/... (token) — a cloud resource's files: a multi-quality M3U8,
 * each definition's AES-128 playlist (a 10 s segment per 10 s of length), its key and segments,
 * and PPT pages</li>
 * </ul>
 */
public class StudyRoutes extends Routes {

    private static final Pattern MEDIA = Pattern.compile("/cloud/resources/([\\w-]+)/(index\\.m3u8|(\\w+)\\.m3u8|key|(\\w+)_(\\d+)\\.ts|page(\\d+)\\.png)");

    public StudyRoutes(StubServer server) {
        super(server);
    }

    @Override
    public Object route(StubServer.Request r) {
        if (r.method != Method.GET) {
            return null;
        }
        Matcher m;
        switch (r.uri) {
            case "/api/me/courses":
                return StubServer.page(myCourses(r), r.params);
            case "/api/me/classrooms":
                return slice(myClassrooms(r), r.params);
            case "/api/me/join_in":
                return joined(r);
            case "/api/me/live_tasks":
                return lives(r);
            case "/api/me/threads":
                return StubServer.page(myThreads(r, false), r.params);
            case "/api/me/thread_posts":
                return StubServer.page(myThreads(r, true), r.params);
            default:
                break;
        }
        if ((m = MEDIA.matcher(r.uri)).matches()) {
            return media(m, r);
        }
        return null;
    }

    // ---- what the user studies

    /** The answer of another group's GET endpoint, as this request's user. */
    private JsonElement ask(StubServer.Request r, String uri, Map<String, String> params) {
        return (JsonElement) server.dispatch(server.new Request(r.http, r.school, r.root, uri, params));
    }

    private JsonArray myCourses(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (int id : server.memberships("course", r.userId())) {
            JsonObject course = ask(r, "/api/courses/" + id, Map.of()).getAsJsonObject();
            JsonObject progress = ask(r, "/api/me/course_learning_progress/" + id, Map.of()).getAsJsonObject();
            course.addProperty("learnedNum", progress.get("taskResultCount").getAsInt());
            course.addProperty("publishedTaskNum", progress.get("taskCount").getAsInt());
            list.add(course);
        }
        return list;
    }

    private JsonArray myClassrooms(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (int id : server.memberships("classroom", r.userId())) {
            list.add(ask(r, "/api/classrooms/" + id, Map.of()));
        }
        return list;
    }

    private JsonArray joined(StubServer.Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : myCourses(r)) {
            JsonObject course = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", course.get("id").getAsInt());
            item.addProperty("targetType", "course");
            item.addProperty("title", course.get("displayedTitle").getAsString());
            item.addProperty("coverPicture", course.getAsJsonObject("courseSet").getAsJsonObject("cover").get("large").getAsString());
            item.add("courseSet", course.get("courseSet"));
            item.add("learnedNum", course.get("learnedNum"));
            item.add("publishedTaskNum", course.get("publishedTaskNum"));
            list.add(item);
        }
        for (JsonElement e : myClassrooms(r)) {
            JsonObject classroom = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", classroom.get("id").getAsInt());
            item.addProperty("targetType", "classroom");
            item.addProperty("title", classroom.get("title").getAsString());
            item.addProperty("coverPicture", classroom.getAsJsonObject("cover").get("large").getAsString());
            item.add("courseNum", classroom.get("courseNum"));
            list.add(item);
        }
        return list;
    }

    /** The live tasks of the user's courses' catalogues that start in the range. */
    private JsonArray lives(StubServer.Request r) {
        long from = Long.parseLong(r.params.getOrDefault("startTime", "0"));
        long to = Long.parseLong(r.params.getOrDefault("endTime", String.valueOf(Long.MAX_VALUE)));
        JsonArray list = new JsonArray();
        for (int courseId : server.memberships("course", r.userId())) {
            for (JsonElement e : ask(r, "/api/courses/" + courseId + "/items", Map.of()).getAsJsonArray()) {
                JsonObject task = e.getAsJsonObject().getAsJsonObject("task");
                if (task == null || !"live".equals(task.get("type").getAsString())
                        || task.get("startTime").getAsLong() < from || task.get("startTime").getAsLong() > to) {
                    continue;
                }
                JsonObject course = ask(r, "/api/courses/" + courseId, Map.of()).getAsJsonObject();
                JsonObject json = new JsonObject();
                json.add("id", task.get("id"));
                json.add("title", task.get("title"));
                json.addProperty("startTime", task.get("startTime").getAsString());
                json.addProperty("endTime", task.get("endTime").getAsString());
                JsonObject courseJson = new JsonObject();
                courseJson.addProperty("id", courseId);
                courseJson.add("displayedTitle", course.get("displayedTitle"));
                courseJson.add("courseSetTitle", course.get("courseSetTitle"));
                json.add("course", courseJson);
                JsonObject activity = new JsonObject();
                activity.add("replayStatus", task.getAsJsonObject("activity").get("replayStatus"));
                json.add("activity", activity);
                list.add(json);
            }
        }
        return list;
    }

    /**
     * Threads of the user's courses and classrooms that the user started, or (posts) replied to,
     * with the reply as content; newest first.
     */
    private JsonArray myThreads(StubServer.Request r, boolean posts) {
        String nickname = server.userJson(r.userId(), r.root).get("nickname").getAsString();
        JsonArray list = new JsonArray();
        for (String type : new String[]{"course", "classroom"}) {
            for (int id : server.memberships(type, r.userId())) {
                Map<String, String> params = new HashMap<>();
                params.put(type + "Id", String.valueOf(id));
                params.put("limit", "1000");
                String action = type.equals("course") ? "getCourseThreads" : "getClassroomThreads";
                for (JsonElement e : ask(r, "/api/v1/Thread/" + action, params).getAsJsonObject().getAsJsonArray("resources")) {
                    JsonObject thread = e.getAsJsonObject();
                    thread.addProperty("targetType", type);
                    if (!posts) {
                        if (nickname.equals(thread.getAsJsonObject("user").get("nickname").getAsString())) {
                            list.add(thread);
                        }
                        continue;
                    }
                    for (JsonElement p : ask(r, "/api/v1/Thread/getThreadPost", Map.of("threadId", thread.get("id").getAsString()))
                            .getAsJsonObject().getAsJsonArray("resources")) {
                        JsonObject post = p.getAsJsonObject();
                        if (nickname.equals(post.getAsJsonObject("user").get("nickname").getAsString())) {
                            JsonObject answer = thread.deepCopy();
                            answer.add("content", post.get("content"));
                            answer.add("createdTime", post.get("createdTime"));
                            list.add(answer);
                        }
                    }
                }
            }
        }
        JsonArray sorted = new JsonArray();
        list.asList().stream()
                .sorted((a, b) -> Long.compare(b.getAsJsonObject().get("createdTime").getAsLong(), a.getAsJsonObject().get("createdTime").getAsLong()))
                .forEach(sorted::add);
        return sorted;
    }

    // ---- cloud resource files

    /**
     * index.m3u8 lists the definitions; {definition}.m3u8 is an AES-128 playlist of the resource's
     * segments ({definition}_{n}.ts) with its key; pageN.png is a PPT page. Every file asks for
     * the play token of the resource (TaskRoutes checks it), and the playlists hand it on.
     */
    private NanoHTTPD.Response media(Matcher m, StubServer.Request r) {
        String resNo = m.group(1);
        String token = r.params.getOrDefault("token", "");
        JsonObject resource = ask(r, "/cloud/resources/" + resNo, Map.of("token", token)).getAsJsonObject();
        String query = "?token=" + token;
        String file = m.group(2);
        StringBuilder text = new StringBuilder("#EXTM3U\n");
        if (file.equals("index.m3u8")) {
            int bandwidth = 400000;
            for (JsonElement definition : resource.getAsJsonArray("definitions")) {
                text.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(bandwidth).append('\n')
                        .append(definition.getAsString()).append(".m3u8").append(query).append('\n');
                bandwidth *= 2;
            }
            return file(text.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
        }
        if (m.group(3) != null) {
            text.append("#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n#EXT-X-KEY:METHOD=AES-128,URI=\"key").append(query).append("\"\n");
            for (int i = 0; i * 10 < resource.get("length").getAsInt(); i++) {
                text.append("#EXTINF:10.0,\n").append(m.group(3)).append('_').append(i).append(".ts").append(query).append('\n');
            }
            text.append("#EXT-X-ENDLIST\n");
            return file(text.toString().getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl");
        }
        if (file.equals("key")) {
            return file(Arrays.copyOf((resNo + "-key-0123456789").getBytes(StandardCharsets.UTF_8), 16), "application/octet-stream");
        }
        String content = m.group(4) != null
                ? resNo + " " + m.group(4) + " segment " + m.group(5) + "\n"
                : resNo + " page " + m.group(6) + "\n";
        return file(content.repeat(64).getBytes(StandardCharsets.UTF_8), m.group(4) != null ? "video/mp2t" : "image/png");
    }

    private static NanoHTTPD.Response file(byte[] bytes, String mime) {
        return NanoHTTPD.newFixedLengthResponse(Status.OK, mime, new ByteArrayInputStream(bytes), bytes.length);
    }

    // ---- helpers

    private static JsonArray slice(JsonArray list, Map<String, String> params) {
        return StubServer.page(list, params).getAsJsonArray("data");
    }

}
