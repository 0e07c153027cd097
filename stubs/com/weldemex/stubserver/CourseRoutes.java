// Part of the stand-in for the school's backend server: the course and classroom endpoints
// (course detail, membership, catalogue with learn status, task events and the finish rule,
// notes, reviews, threads and posts, classrooms), over course.json and data.json's course sets; a
// catalogue's live tasks take their time from live.json, its media tasks their length from task.json.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class CourseRoutes extends Routes {

    private final JsonObject mData = StubServer.load("course.json");
    private final JsonArray mLives = StubServer.load("live.json").getAsJsonArray("liveTasks");
    private final JsonObject mMedia = StubServer.load("task.json").getAsJsonObject("media");
    private final JsonArray mReviews = mData.getAsJsonArray("reviews");
    private final JsonArray mNotes = mData.getAsJsonArray("notes");
    private final JsonArray mThreads = mData.getAsJsonArray("threads");
    private final JsonArray mPosts = mData.getAsJsonArray("posts");
    // "userId:taskId" -> seconds learned and whether finished
    private final Map<String, int[]> mResults = new ConcurrentHashMap<>();
    // "type:id:userId" -> the member's deadline, role and the reason given on leaving
    private final Map<String, JsonObject> mMembers = new ConcurrentHashMap<>();
    private int mNextId = 1000;

    public CourseRoutes(StubServer server) {
        super(server);
        for (JsonElement e : mData.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            join(m.get("type").getAsString(), m.get("id").getAsInt(), m.get("userId").getAsInt(), m);
        }
    }

    @Override
    public Object route(StubServer.Request r) {
        String uri = r.uri;
        Matcher m;
        if ((m = match(uri, "/api/courses/(\\d+)")) != null && r.method == Method.GET) {
            return course(id(m, 1), r);
        }
        if ((m = match(uri, "/api/me/course_members/(\\d+)")) != null) {
            int courseId = id(m, 1);
            course(courseId, r);
            if (r.method == Method.DELETE) {
                return leave("course", courseId, r.userId(), r.params.get("note"));
            }
            return member("course", courseId, r.userId(), r.root);
        }
        if ((m = match(uri, "/api/courses/(\\d+)/members")) != null) {
            int courseId = id(m, 1);
            if (r.method == Method.POST) {
                JsonObject course = course(courseId, r);
                int userId = r.userId();
                if (course.get("price").getAsFloat() > 0) {
                    throw StubServer.fail(Status.FORBIDDEN, 403, "该课程需购买后加入");
                }
                if (!"success".equals(course.getAsJsonObject("access").get("code").getAsString())) {
                    throw StubServer.fail(Status.FORBIDDEN, 403, "课程暂不可加入");
                }
                join("course", courseId, userId, null);
                return member("course", courseId, userId, r.root);
            }
            return StubServer.page(members("course", courseId, r.params.get("role"), r.root), r.params);
        }
        if ((m = match(uri, "/api/courses/(\\d+)/(item_with_lessons|items)")) != null) {
            return catalogue(id(m, 1), r.optUserId(), m.group(2).equals("items"));
        }
        if ((m = match(uri, "/api/courses/(\\d+)/tasks/(\\d+)")) != null) {
            return task(id(m, 1), id(m, 2), r.optUserId());
        }
        if ((m = match(uri, "/api/courses/(\\d+)/trial_tasks/first")) != null) {
            for (JsonObject task : tasks(id(m, 1), 0)) {
                if (task.get("isFree").getAsInt() == 1) {
                    return task;
                }
            }
            return new JsonObject();
        }
        if ((m = match(uri, "/api/courses/(\\d+)/tasks/(\\d+)/(events|events_v2)/(start|doing|watching|finish)")) != null) {
            return taskEvent(id(m, 1), id(m, 2), m.group(4), r);
        }
        if ((m = match(uri, "/api/me/course_learning_progress/(\\d+)")) != null) {
            return progress(id(m, 1), r.userId(), r.root);
        }
        if (r.is(Method.GET, "/mapi_v2/Lesson/getLesson")) {
            return lesson(r);
        }
        if ((m = match(uri, "/api/courses/(\\d+)/reviews")) != null) {
            return reviews(id(m, 1), r);
        }
        if (uri.equals("/api/review")) {
            return targetReviews(r.params.get("targetType"), Integer.parseInt(r.params.getOrDefault("targetId", "0")), r);
        }
        if ((m = match(uri, "/api/courses/(\\d+)/notes(/(\\d+))?(/like)?")) != null) {
            return notes(id(m, 1), m.group(3) == null ? 0 : id(m, 3), m.group(4) != null, r);
        }
        if ((m = match(uri, "/api/(courses|classrooms)/(\\d+)/threads(/(\\d+)/posts)?")) != null && r.method == Method.POST) {
            String type = m.group(1).equals("courses") ? "course" : "classroom";
            return m.group(4) == null ? createThread(type, id(m, 2), r) : createPost(id(m, 4), r);
        }
        if (uri.startsWith("/api/v1/Thread/")) {
            return legacyThread(uri.substring("/api/v1/Thread/".length()), r);
        }
        if ((m = match(uri, "/api/classrooms/(\\d+)(/members|/courses)?")) != null) {
            return classroom(id(m, 1), m.group(2), r);
        }
        if ((m = match(uri, "/api/me/classroom_members/(\\d+)")) != null) {
            int classroomId = id(m, 1);
            classroomJson(classroomId);
            if (r.method == Method.DELETE) {
                return leave("classroom", classroomId, r.userId(), r.params.get("reason"));
            }
            return member("classroom", classroomId, r.userId(), r.root);
        }
        return null;
    }

    // ---- courses and members

    /**
     * The course as data.json's course sets hold it, with its detail from course.json; a guest
     * is told to log in (access "user.not_login").
     */
    private JsonObject course(int courseId, StubServer.Request r) {
        for (JsonElement e : server.data().getAsJsonArray("courseSets")) {
            JsonObject set = e.getAsJsonObject();
            for (JsonElement c : set.getAsJsonArray("courses")) {
                if (c.getAsJsonObject().get("id").getAsInt() != courseId) {
                    continue;
                }
                JsonObject course = c.getAsJsonObject().deepCopy();
                JsonObject detail = mData.getAsJsonObject("courses").getAsJsonObject(String.valueOf(courseId));
                for (String key : detail.keySet()) {
                    if (!key.equals("access")) {
                        course.add(key, detail.get(key));
                    }
                }
                JsonObject courseSet = set.deepCopy();
                courseSet.remove("courses");
                JsonObject setDetail = mData.getAsJsonObject("courseSets").getAsJsonObject(String.valueOf(set.get("id").getAsInt()));
                courseSet.add("cover", absolute(setDetail.getAsJsonObject("cover"), r.root));
                course.add("courseSet", courseSet);
                course.addProperty("courseSetTitle", set.get("title").getAsString());
                course.addProperty("displayedTitle", set.get("title").getAsString() + "-" + course.get("title").getAsString());
                JsonObject access = new JsonObject();
                access.addProperty("code", r.optUserId() == 0 ? "user.not_login" : detail.get("access").getAsString());
                course.add("access", access);
                return course;
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "课程不存在");
    }

    private void join(String type, int id, int userId, JsonObject from) {
        server.addMember(type, id, userId);
        JsonObject info = new JsonObject();
        info.addProperty("deadline", from == null || !from.has("deadline") ? "0" : from.get("deadline").getAsString());
        info.addProperty("role", from == null || !from.has("role") ? "student" : from.get("role").getAsString());
        mMembers.put(type + ":" + id + ":" + userId, info);
    }

    /**
     * A member of a course is one of the course or of a classroom holding it; a non-member gets
     * an empty member (no user).
     */
    private JsonObject member(String type, int id, int userId, String root) {
        boolean isMember = server.isMember(type, id, userId);
        if (!isMember && type.equals("course")) {
            for (JsonElement c : mData.getAsJsonArray("classrooms")) {
                JsonObject classroom = c.getAsJsonObject();
                isMember |= server.isMember("classroom", classroom.get("id").getAsInt(), userId)
                        && classroom.getAsJsonArray("courses").contains(new com.google.gson.JsonPrimitive(id));
            }
        }
        JsonObject member = new JsonObject();
        if (!isMember) {
            return member;
        }
        JsonObject info = mMembers.get(type + ":" + id + ":" + userId);
        member.add("user", server.userJson(userId, root));
        JsonObject access = new JsonObject();
        access.addProperty("code", "success");
        member.add("access", access);
        member.addProperty("deadline", info == null ? "0" : info.get("deadline").getAsString());
        member.addProperty("role", info == null ? "student" : info.get("role").getAsString());
        return member;
    }

    private JsonArray members(String type, int id, String role, String root) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonObject> e : mMembers.entrySet()) {
            String[] key = e.getKey().split(":");
            if (key[0].equals(type) && Integer.parseInt(key[1]) == id
                    && server.isMember(type, id, Integer.parseInt(key[2]))
                    && (role == null || role.isEmpty() || role.equals(e.getValue().get("role").getAsString()))) {
                list.add(member(type, id, Integer.parseInt(key[2]), root));
            }
        }
        return list;
    }

    private JsonObject leave(String type, int id, int userId, String reason) {
        if (!server.isMember(type, id, userId)) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "您不是学员");
        }
        server.removeMember(type, id, userId);
        JsonObject info = mMembers.get(type + ":" + id + ":" + userId);
        if (info != null) {
            info.addProperty("leaveReason", reason == null ? "" : reason);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    // ---- catalogue, tasks and the finish rule

    private List<JsonObject> tasks(int courseId, int userId) {
        List<JsonObject> tasks = new ArrayList<>();
        JsonArray chapters = mData.getAsJsonObject("catalogue").getAsJsonArray(String.valueOf(courseId));
        if (chapters == null) {
            return tasks;
        }
        // A task with a mode (exercise, homework...) belongs to the lesson before it; the others are
        // lessons. The tasks of a lesson share its id as their category.
        int lessonId = 0;
        for (JsonElement chapter : chapters) {
            for (JsonElement unit : chapter.getAsJsonObject().getAsJsonArray("units")) {
                for (JsonElement t : unit.getAsJsonObject().getAsJsonArray("tasks")) {
                    JsonObject task = withResult(courseId, t.getAsJsonObject().deepCopy(), userId);
                    if (!task.has("mode")) {
                        task.addProperty("mode", "lesson");
                        lessonId = task.get("id").getAsInt();
                    }
                    task.addProperty("categoryId", lessonId);
                    withMedia(task);
                    tasks.add(task);
                }
            }
        }
        // In a lock-mode course a member's task opens only when the one before it is finished.
        boolean lockMode = "lockMode".equals(courseLearnMode(courseId));
        boolean previousDone = true;
        for (JsonObject task : tasks) {
            task.addProperty("lock", lockMode && !previousDone);
            previousDone = task.has("result") && "finish".equals(task.getAsJsonObject("result").get("status").getAsString());
        }
        return tasks;
    }

    private String courseLearnMode(int courseId) {
        for (JsonElement e : server.data().getAsJsonArray("courseSets")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("courses")) {
                if (c.getAsJsonObject().get("id").getAsInt() == courseId) {
                    return c.getAsJsonObject().get("learnMode").getAsString();
                }
            }
        }
        return "freeMode";
    }

    /**
     * A media task's length (task.json); a live task's time, live status and replay (live.json): a
     * replay is generated once a live with recordings has ended.
     */
    private void withMedia(JsonObject task) {
        JsonObject media = mMedia.getAsJsonObject(task.get("id").getAsString());
        if (media != null && media.has("length")) {
            task.add("length", media.get("length"));
        }
        for (JsonElement e : mLives) {
            JsonObject live = e.getAsJsonObject();
            if (live.get("id").getAsInt() != task.get("id").getAsInt() || !"live".equals(task.get("type").getAsString())) {
                continue;
            }
            long[] times = LiveRoutes.times(live);
            long now = StubServer.nowSeconds();
            task.addProperty("startTime", times[0]);
            task.addProperty("endTime", times[1]);
            JsonObject activity = task.getAsJsonObject("activity");
            activity.addProperty("liveStatus", now < times[0] ? "unstart" : now < times[1] ? "live" : "closed");
            activity.addProperty("replayStatus", now >= times[1] && live.getAsJsonArray("replays").size() > 0 ? "generated" : "ungenerated");
        }
    }

    private JsonObject withResult(int courseId, JsonObject task, int userId) {
        task.addProperty("courseId", courseId);
        int[] result = mResults.get(userId + ":" + task.get("id").getAsInt());
        if (userId != 0 && result != null) {
            task.add("result", result(task, result));
        }
        return task;
    }

    private JsonObject result(JsonObject task, int[] result) {
        JsonObject json = new JsonObject();
        json.addProperty("status", result[1] == 1 ? "finish" : "start");
        int needed = neededSeconds(task);
        json.addProperty("process", (result[1] == 1 ? 100 : needed == 0 ? 0 : Math.min(99, result[0] * 100 / needed)) + "%");
        return json;
    }

    /** Seconds a "time" finish condition asks for (its data is in minutes); 0 for other kinds. */
    private static int neededSeconds(JsonObject task) {
        JsonObject condition = task.getAsJsonObject("activity").getAsJsonObject("finishCondition");
        return "time".equals(condition.get("type").getAsString()) ? condition.get("data").getAsInt() * 60 : 0;
    }

    private JsonArray catalogue(int courseId, int userId, boolean flat) {
        JsonArray chapters = mData.getAsJsonObject("catalogue").getAsJsonArray(String.valueOf(courseId));
        if (chapters == null) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "课程不存在");
        }
        Map<Integer, JsonObject> tasks = new java.util.HashMap<>();
        for (JsonObject task : tasks(courseId, userId)) {
            tasks.put(task.get("id").getAsInt(), task);
        }
        JsonArray result = new JsonArray();
        for (JsonElement c : chapters) {
            JsonObject chapter = node(c.getAsJsonObject());
            JsonArray units = new JsonArray();
            if (flat) {
                result.add(chapter);
            }
            for (JsonElement u : c.getAsJsonObject().getAsJsonArray("units")) {
                JsonObject unit = node(u.getAsJsonObject());
                JsonArray lessons = new JsonArray();
                if (flat) {
                    result.add(unit);
                }
                for (JsonElement t : u.getAsJsonObject().getAsJsonArray("tasks")) {
                    JsonObject task = tasks.get(t.getAsJsonObject().get("id").getAsInt());
                    boolean isLesson = "lesson".equals(task.get("mode").getAsString());
                    if (!isLesson && !flat) {
                        lessons.get(lessons.size() - 1).getAsJsonObject().getAsJsonArray("tasks").add(task);
                        continue;
                    }
                    JsonObject lesson = new JsonObject();
                    lesson.addProperty("type", isLesson ? "lesson" : "task");
                    lesson.addProperty("title", task.get("title").getAsString());
                    lesson.addProperty("number", isLesson ? task.get("number").getAsInt() : 0);
                    lesson.addProperty("isExist", 1);
                    if (flat) {
                        lesson.add("task", task);
                        result.add(lesson);
                    } else {
                        JsonArray lessonTasks = new JsonArray();
                        lessonTasks.add(task);
                        lesson.add("tasks", lessonTasks);
                        lessons.add(lesson);
                    }
                }
                unit.add("children", lessons);
                units.add(unit);
            }
            if (!flat) {
                chapter.add("children", units);
                result.add(chapter);
            }
        }
        return result;
    }

    private static JsonObject node(JsonObject source) {
        JsonObject node = new JsonObject();
        node.addProperty("type", source.get("type").getAsString());
        node.addProperty("title", source.get("title").getAsString());
        node.addProperty("number", source.get("number").getAsInt());
        node.addProperty("isExist", 1);
        return node;
    }

    private JsonObject task(int courseId, int taskId, int userId) {
        for (JsonObject task : tasks(courseId, userId)) {
            if (task.get("id").getAsInt() == taskId) {
                return task;
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "任务不存在");
    }

    /**
     * The learning events of a member's task. Time reported (doing, watching) adds up; the task
     * finishes when its condition is met: the time asked for by a "time" condition, the end of
     * play for "end", or a finish asked for by the learner when the course lets learners finish
     * tasks (enableFinish 1), for a "click" condition, once a "time" condition's time is met, or
     * for "submit" once the learner's latest answer to the task is handed in.
     */
    private JsonObject taskEvent(int courseId, int taskId, String event, StubServer.Request r) {
        int userId = r.userId();
        if (!member("course", courseId, userId, r.root).has("user")) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "您不是课程学员");
        }
        JsonObject task = task(courseId, taskId, userId);
        int[] result = mResults.computeIfAbsent(userId + ":" + taskId, k -> new int[2]);
        String conditionType = task.getAsJsonObject("activity").getAsJsonObject("finishCondition").get("type").getAsString();
        if (event.equals("doing") || event.equals("watching")) {
            String seconds = r.params.containsKey("watchData[duration]") ? r.params.get("watchData[duration]")
                    : r.params.getOrDefault("duration", r.params.getOrDefault("lastTime", "0"));
            result[0] += Integer.parseInt(seconds);
            if ("time".equals(conditionType) && result[0] >= neededSeconds(task)) {
                result[1] = 1;
            }
        } else if (event.equals("finish") && result[1] == 0) {
            if (r.params.containsKey("duration")) {
                result[0] += Integer.parseInt(r.params.get("duration"));
            }
            JsonObject detail = mData.getAsJsonObject("courses").getAsJsonObject(String.valueOf(courseId));
            boolean met = detail.get("enableFinish").getAsInt() == 1 || "click".equals(conditionType)
                    || "end".equals(conditionType) && r.uri.contains("events_v2")
                    || "time".equals(conditionType) && result[0] >= neededSeconds(task)
                    || "submit".equals(conditionType) && handedIn(courseId, taskId, r);
            if (!met) {
                throw StubServer.fail(Status.BAD_REQUEST, 400,
                        "任务未达到完成条件：" + task.getAsJsonObject("activity").getAsJsonObject("finishCondition").get("text").getAsString());
            }
            result[1] = 1;
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result(task, result));
        return answer;
    }

    /** Whether the user's latest answer to the task, as the exercise group sums it up, is handed in. */
    private boolean handedIn(int courseId, int taskId, StubServer.Request r) {
        JsonObject summary = (JsonObject) server.dispatch(server.new Request(r.http, r.school, r.root,
                "/api/courses/" + courseId + "/tasks/" + taskId + "/summary", new java.util.HashMap<>()));
        JsonObject latest = summary.getAsJsonObject("taskInfo").getAsJsonObject("latestResult");
        return latest != null && List.of("finished", "reviewing").contains(latest.get("status").getAsString());
    }

    private JsonObject progress(int courseId, int userId, String root) {
        List<JsonObject> tasks = tasks(courseId, userId);
        int finished = 0;
        for (JsonObject task : tasks) {
            if (task.has("result") && "finish".equals(task.getAsJsonObject("result").get("status").getAsString())) {
                finished++;
            }
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("taskCount", tasks.size());
        progress.addProperty("taskResultCount", finished);
        progress.addProperty("progress", tasks.isEmpty() ? 0 : finished * 100f / tasks.size());
        progress.add("member", member("course", courseId, userId, root));
        return progress;
    }

    /** A text task's lesson (the mobile API); other courses' lessons are not this group's. */
    private Object lesson(StubServer.Request r) {
        int courseId = Integer.parseInt(r.params.getOrDefault("courseId", "0"));
        int lessonId = Integer.parseInt(r.params.getOrDefault("lessonId", "0"));
        if (!mData.getAsJsonObject("catalogue").has(String.valueOf(courseId))) {
            return null;
        }
        JsonObject task = task(courseId, lessonId, r.optUserId());
        if (task.get("isFree").getAsInt() != 1 && !member("course", courseId, r.userId(), r.root).has("user")) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "请先加入课程");
        }
        JsonObject lesson = new JsonObject();
        lesson.addProperty("id", lessonId);
        lesson.addProperty("courseId", courseId);
        lesson.addProperty("title", task.get("title").getAsString());
        lesson.addProperty("type", task.get("type").getAsString());
        lesson.addProperty("free", task.get("isFree").getAsInt());
        lesson.add("content", task.getAsJsonObject("activity").get("content"));
        return lesson;
    }

    // ---- reviews and notes

    private JsonObject reviews(int courseId, StubServer.Request r) {
        course(courseId, r);
        return reviews("courseId", courseId, review -> review.has("courseId") && review.get("courseId").getAsInt() == courseId, r);
    }

    /**
     * Posts a review of the target (the review's field names it), or lists the reviews that the
     * filter takes, newest first.
     */
    private JsonObject reviews(String field, int targetId, java.util.function.Predicate<JsonObject> listed, StubServer.Request r) {
        if (r.method == Method.POST) {
            int userId = r.userId();
            String content = r.params.getOrDefault("content", "").trim();
            int rating = Integer.parseInt(r.params.getOrDefault("rating", "0"));
            if (content.isEmpty() || rating < 1 || rating > 5) {
                throw StubServer.fail(Status.BAD_REQUEST, 400, "请填写评价内容并打分");
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", ++mNextId);
            review.addProperty(field, targetId);
            review.addProperty("userId", userId);
            review.addProperty("rating", rating);
            review.addProperty("content", content);
            review.addProperty("createdTime", StubServer.nowSeconds());
            mReviews.add(review);
            return reviewJson(review, r.root);
        }
        JsonArray list = new JsonArray();
        for (int i = mReviews.size() - 1; i >= 0; i--) {
            JsonObject review = mReviews.get(i).getAsJsonObject();
            if (listed.test(review)) {
                list.add(reviewJson(review, r.root));
            }
        }
        return StubServer.page(list, r.params);
    }

    /**
     * The reviews asked (GET) or posted (POST) by target: a course, or a goods, whose reviews are
     * its own and those of the courses that it sells; null for other targets (not this group's).
     */
    private JsonObject targetReviews(String targetType, int targetId, StubServer.Request r) {
        if ("course".equals(targetType)) {
            return reviews(targetId, r);
        }
        if (!"goods".equals(targetType)) {
            return null;
        }
        String goodsId = String.valueOf(targetId);
        java.util.Set<Integer> courses = new java.util.HashSet<>();
        JsonObject details = mData.getAsJsonObject("courses");
        for (String id : details.keySet()) {
            if (goodsId.equals(details.getAsJsonObject(id).get("goodsId").getAsString())) {
                courses.add(Integer.parseInt(id));
            }
        }
        boolean sold = !courses.isEmpty();
        for (JsonElement c : mData.getAsJsonArray("classrooms")) {
            sold |= goodsId.equals(c.getAsJsonObject().get("goodsId").getAsString());
        }
        if (!sold) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "商品不存在");
        }
        return reviews("goodsId", targetId, review -> review.has("goodsId")
                ? review.get("goodsId").getAsInt() == targetId : courses.contains(review.get("courseId").getAsInt()), r);
    }

    private JsonObject reviewJson(JsonObject review, String root) {
        JsonObject json = review.deepCopy();
        json.add("user", server.userJson(json.remove("userId").getAsInt(), root));
        json.addProperty("createdTime", String.valueOf(review.get("createdTime").getAsLong()));
        return json;
    }

    /** A course's notes for its members, a note, and liking it (once a user) or not. */
    private Object notes(int courseId, int noteId, boolean like, StubServer.Request r) {
        int userId = r.userId();
        course(courseId, r);
        if (noteId == 0) {
            JsonArray list = new JsonArray();
            for (JsonElement e : mNotes) {
                if (e.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                    list.add(noteJson(e.getAsJsonObject(), userId, r.root));
                }
            }
            return StubServer.page(list, r.params);
        }
        JsonObject note = null;
        for (JsonElement e : mNotes) {
            if (e.getAsJsonObject().get("id").getAsInt() == noteId && e.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                note = e.getAsJsonObject();
            }
        }
        if (note == null) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "笔记不存在");
        }
        if (!like) {
            return noteJson(note, userId, r.root);
        }
        JsonArray likes = note.getAsJsonArray("likes");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(userId);
        if (r.method == Method.POST && !likes.contains(me)) {
            likes.add(me);
        } else if (r.method == Method.DELETE) {
            likes.remove(me);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    private JsonObject noteJson(JsonObject note, int userId, String root) {
        JsonObject json = note.deepCopy();
        JsonArray likes = json.remove("likes").getAsJsonArray();
        json.add("user", server.userJson(json.remove("userId").getAsInt(), root));
        json.addProperty("likeNum", likes.size());
        json.addProperty("like", likes.contains(new com.google.gson.JsonPrimitive(userId)));
        json.addProperty("createdTime", String.valueOf(note.get("createdTime").getAsLong()));
        return json;
    }

    // ---- threads and posts

    private JsonObject createThread(String targetType, int targetId, StubServer.Request r) {
        int userId = r.userId();
        String title = r.params.getOrDefault("title", "").trim();
        String content = r.params.getOrDefault("content", "").trim();
        if (title.isEmpty() || content.isEmpty()) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "标题和内容不能为空");
        }
        if (!member(targetType, targetId, userId, r.root).has("user")) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "加入后才能发帖");
        }
        JsonObject thread = new JsonObject();
        thread.addProperty("id", ++mNextId);
        thread.addProperty("targetType", targetType);
        thread.addProperty("targetId", targetId);
        thread.addProperty("type", r.params.getOrDefault("type", "question"));
        thread.addProperty("userId", userId);
        thread.addProperty("title", title);
        thread.addProperty("content", content);
        thread.addProperty("createdTime", StubServer.nowSeconds());
        thread.addProperty("isStick", "0");
        thread.addProperty("isElite", "0");
        mThreads.add(thread);
        JsonObject result = new JsonObject();
        result.addProperty("threadId", thread.get("id").getAsInt());
        return result;
    }

    private JsonObject createPost(int threadId, StubServer.Request r) {
        int userId = r.userId();
        JsonObject thread = thread(threadId);
        String content = r.params.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "回复内容不能为空");
        }
        if (!member(thread.get("targetType").getAsString(), thread.get("targetId").getAsInt(), userId, r.root).has("user")) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "加入后才能回复");
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", ++mNextId);
        post.addProperty("threadId", threadId);
        post.addProperty("userId", userId);
        post.addProperty("content", content);
        post.addProperty("createdTime", StubServer.nowSeconds());
        mPosts.add(post);
        JsonObject result = new JsonObject();
        result.addProperty("id", post.get("id").getAsInt());
        return result;
    }

    private JsonObject thread(int threadId) {
        for (JsonElement e : mThreads) {
            if (e.getAsJsonObject().get("id").getAsInt() == threadId) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "话题不存在");
    }

    /** The legacy (api/v1) thread endpoints: lists by course or classroom, a thread, its posts. */
    private JsonObject legacyThread(String action, StubServer.Request r) {
        switch (action) {
            case "getCourseThreads":
            case "getClassroomThreads": {
                boolean course = action.equals("getCourseThreads");
                int targetId = Integer.parseInt(r.params.getOrDefault(course ? "courseId" : "classroomId", "0"));
                JsonArray list = new JsonArray();
                for (int i = mThreads.size() - 1; i >= 0; i--) {
                    JsonObject thread = mThreads.get(i).getAsJsonObject();
                    if (thread.get("targetType").getAsString().equals(course ? "course" : "classroom")
                            && thread.get("targetId").getAsInt() == targetId
                            && (!r.params.containsKey("type") || r.params.get("type").equals(thread.get("type").getAsString()))) {
                        list.add(threadJson(thread, r.root));
                    }
                }
                int start = Integer.parseInt(r.params.getOrDefault("start", "0"));
                int limit = Integer.parseInt(r.params.getOrDefault("limit", "10"));
                JsonArray resources = new JsonArray();
                for (int i = start; i < list.size() && i < start + limit; i++) {
                    resources.add(list.get(i));
                }
                JsonObject result = new JsonObject();
                result.add("resources", resources);
                result.addProperty("total", list.size());
                return result;
            }
            case "getThread":
            case "getClassroomThread":
                return threadJson(thread(Integer.parseInt(r.params.getOrDefault("threadId", "0"))), r.root);
            case "getThreadPost": {
                int threadId = Integer.parseInt(r.params.getOrDefault("threadId", "0"));
                thread(threadId);
                JsonArray resources = new JsonArray();
                for (JsonElement e : mPosts) {
                    JsonObject post = e.getAsJsonObject();
                    if (post.get("threadId").getAsInt() == threadId) {
                        JsonObject json = post.deepCopy();
                        json.add("user", threadUser(json.remove("userId").getAsInt(), r.root));
                        json.addProperty("createdTime", String.valueOf(post.get("createdTime").getAsLong()));
                        resources.add(json);
                    }
                }
                JsonObject result = new JsonObject();
                result.add("resources", resources);
                return result;
            }
            default:
                return null;
        }
    }

    private JsonObject threadJson(JsonObject thread, String root) {
        JsonObject json = thread.deepCopy();
        json.add("user", threadUser(json.remove("userId").getAsInt(), root));
        int posts = 0;
        for (JsonElement e : mPosts) {
            posts += e.getAsJsonObject().get("threadId").getAsInt() == thread.get("id").getAsInt() ? 1 : 0;
        }
        json.addProperty("postNum", String.valueOf(posts));
        json.addProperty("targetId", String.valueOf(thread.get("targetId").getAsInt()));
        json.addProperty("createdTime", String.valueOf(thread.get("createdTime").getAsLong()));
        return json;
    }

    /** The legacy API's user: nickname and the avatar's URL. */
    private JsonObject threadUser(int userId, String root) {
        JsonObject user = server.userJson(userId, root);
        JsonObject json = new JsonObject();
        json.addProperty("nickname", user.get("nickname").getAsString());
        json.addProperty("avatar", user.getAsJsonObject("avatar").get("middle").getAsString());
        return json;
    }

    // ---- classrooms

    private JsonObject classroomJson(int classroomId) {
        for (JsonElement e : mData.getAsJsonArray("classrooms")) {
            if (e.getAsJsonObject().get("id").getAsInt() == classroomId) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "班级不存在");
    }

    private Object classroom(int classroomId, String part, StubServer.Request r) {
        JsonObject classroom = classroomJson(classroomId);
        if (part == null) {
            JsonObject json = classroom.deepCopy();
            json.remove("courses");
            json.add("cover", absolute(classroom.getAsJsonObject("cover"), r.root));
            json.addProperty("courseNum", classroom.getAsJsonArray("courses").size());
            return json;
        }
        if (part.equals("/courses")) {
            JsonArray courses = new JsonArray();
            for (JsonElement id : classroom.getAsJsonArray("courses")) {
                courses.add(course(id.getAsInt(), r));
            }
            return courses;
        }
        if (r.method == Method.POST) {
            int userId = r.userId();
            if (classroom.get("price").getAsFloat() > 0) {
                throw StubServer.fail(Status.FORBIDDEN, 403, "该班级需购买后加入");
            }
            join("classroom", classroomId, userId, null);
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return result;
        }
        return StubServer.page(members("classroom", classroomId, null, r.root), r.params);
    }

    // ---- helpers

    private static Matcher match(String uri, String regex) {
        Matcher m = Pattern.compile(regex).matcher(uri);
        return m.matches() ? m : null;
    }

    private static int id(Matcher m, int group) {
        return Integer.parseInt(m.group(group));
    }

    private static JsonObject absolute(JsonObject cover, String root) {
        JsonObject json = new JsonObject();
        for (String size : cover.keySet()) {
            json.addProperty(size, root + cover.get(size).getAsString());
        }
        return json;
    }

}
