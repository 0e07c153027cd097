// Part of the stand-in for the school's backend server: exercises, homework, test papers and the
// assessment engine's answer records, over exercise.json. Every answer record is marked against
// the keys in the data when it is handed in: choices and true/false by the key, fill-ins blank by
// blank, essays wait for a teacher ("reviewing"); the score is the sum of what was right.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class ExerciseRoutes extends Routes {

    private final JsonObject mData = StubServer.load("exercise.json");
    private final Map<Integer, JsonObject> mQuestions = new HashMap<>();
    private final Map<Integer, Record> mRecords = new ConcurrentHashMap<>();
    private int mNextId = 5001;

    /** One attempt of a user at an activity: the answers given, and their marking once handed in. */
    static class Record {
        int id;
        int userId;
        JsonObject activity;
        String status = "doing";
        long beginTime = StubServer.nowSeconds();
        int usedTime;
        Map<Integer, List<String>> answers = new LinkedHashMap<>();
        Map<Integer, String[]> marks = new HashMap<>(); // question id -> status, score
    }

    public ExerciseRoutes(StubServer server) {
        super(server);
        for (JsonElement e : mData.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            mQuestions.put(q.get("id").getAsInt(), q);
            if (q.has("items")) {
                for (JsonElement sub : q.getAsJsonArray("items")) {
                    mQuestions.put(sub.getAsJsonObject().get("id").getAsInt(), sub.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public Object route(StubServer.Request r) {
        Matcher m;
        if ((m = match(r.uri, "/api/courses/(\\d+)/tasks/(\\d+)/summary")) != null) {
            return summary(activityOfTask(id(m, 2)), r.userId());
        }
        // ---- the assessment engine
        if ((m = match(r.uri, "/api/course_tasks/(\\d+)/answer_records")) != null && r.method == Method.POST) {
            JsonObject activity = activityOfTask(id(m, 1));
            checkTimesLeft(activity, r.userId());
            return assessmentData(newRecord(activity, r.userId()), false);
        }
        if ((m = match(r.uri, "/api/answer_records/(\\d+)/continue")) != null) {
            Record record = record(id(m, 1), r.userId());
            if (!"doing".equals(record.status) && !"paused".equals(record.status)) {
                throw StubServer.fail(Status.FORBIDDEN, 50095204, "本次答题已结束");
            }
            record.status = "doing";
            return assessmentData(record, false);
        }
        if ((m = match(r.uri, "/api/answer_records/(submit|save|pause)")) != null) {
            JsonObject body = JsonParser.parseString(r.params.get("postData")).getAsJsonObject();
            Record record = record(body.get("answer_record_id").getAsInt(), r.userId());
            if (!"doing".equals(record.status)) {
                throw StubServer.fail(Status.FORBIDDEN, 50095204, "本次答题已结束");
            }
            readAssessmentResponse(record, body);
            if (m.group(1).equals("save")) {
                return body;
            }
            if (m.group(1).equals("pause")) {
                record.status = "paused";
            } else {
                mark(record);
            }
            return recordJson(record);
        }
        if ((m = match(r.uri, "/api/answer_records/(\\d+)")) != null) {
            return assessmentData(record(id(m, 1), r.userId()), true);
        }
        if ((m = match(r.uri, "/api/assessments/(\\d+)/question_favorites")) != null) {
            return new JsonArray();
        }
        // ---- exercises and homework (the v3 endpoints)
        if ((m = match(r.uri, "/api/(exercises|homeworks)/(\\d+)")) != null && r.method == Method.GET) {
            JsonObject activity = activityOfMedia(m.group(1).equals("exercises") ? "exercise" : "homework", id(m, 2));
            Record record = latest(activity, r.userId());
            if (record == null || !"doing".equals(record.status)) {
                record = newRecord(activity, r.userId());
            }
            return hwResult(record, false);
        }
        if ((m = match(r.uri, "/api/(exercises|homeworks)/(\\d+)/results/(\\d+)")) != null) {
            Record record = record(id(m, 3), r.userId());
            if (r.method == Method.PUT) {
                if (!"doing".equals(record.status)) {
                    throw StubServer.fail(Status.FORBIDDEN, 50095204, "本次答题已结束");
                }
                readForm(record, r.params);
                mark(record);
                JsonObject answer = new JsonObject();
                answer.addProperty("id", String.valueOf(record.id));
                return answer;
            }
            return hwResult(record, true);
        }
        // ---- test papers
        if ((m = match(r.uri, "/api/testpapers/(\\d+)")) != null && r.method == Method.GET) {
            JsonObject activity = activityOfMedia("testpaper", id(m, 1));
            int userId = r.userId();
            JsonObject info = new JsonObject();
            info.add("task", testpaperTask(activity, userId));
            Record latest = latest(activity, userId);
            if (latest != null) {
                info.add("testpaperResult", testpaperResult(latest, false));
            }
            info.add("testpaper", testpaper(activity));
            return info;
        }
        if ((m = match(r.uri, "/api/testpapers/(\\d+)/actions")) != null && r.method == Method.POST) {
            JsonObject activity = activityOfMedia("testpaper", id(m, 1));
            int userId = r.userId();
            Record record = latest(activity, userId);
            if (record == null || !"doing".equals(record.status)) {
                checkTimesLeft(activity, userId);
                record = newRecord(activity, userId);
            }
            JsonObject full = new JsonObject();
            full.add("testpaper", testpaper(activity));
            full.add("items", testpaperItems(record, false));
            full.add("testpaperResult", testpaperResult(record, false));
            return full;
        }
        if ((m = match(r.uri, "/api/testpaper_results/(\\d+)")) != null) {
            Record record = record(id(m, 1), r.userId());
            if (r.method == Method.PUT) {
                if (!"doing".equals(record.status)) {
                    throw StubServer.fail(Status.FORBIDDEN, 50095204, "试卷已提交");
                }
                readForm(record, r.params);
                mark(record);
            }
            return testpaperResult(record, r.method == Method.GET);
        }
        return null;
    }

    // ---- test paper shapes

    private JsonObject testpaper(JsonObject activity) {
        JsonObject paper = new JsonObject();
        paper.addProperty("id", activity.get("mediaId").getAsInt());
        paper.addProperty("name", activity.get("name").getAsString());
        double total = 0;
        JsonArray types = new JsonArray();
        for (JsonObject q : questions(activity)) {
            total += Double.parseDouble(q.get("score").getAsString());
            if (!types.contains(q.get("type"))) {
                types.add(q.get("type"));
            }
        }
        paper.addProperty("score", format(total));
        paper.addProperty("itemCount", answerable(activity).size());
        paper.addProperty("limitedTime", activity.get("limitedTime").getAsInt());
        JsonObject metas = new JsonObject();
        metas.add("question_type_seq", types);
        paper.add("metas", metas);
        return paper;
    }

    private JsonObject testpaperTask(JsonObject activity, int userId) {
        JsonObject info = new JsonObject();
        info.addProperty("testpaperId", activity.get("mediaId").getAsInt());
        info.addProperty("doTimes", activity.get("doTimes").getAsInt());
        info.addProperty("remainderDoTimes", remainderTimes(activity, userId));
        info.addProperty("testMode", "normal");
        JsonObject act = new JsonObject();
        act.add("testpaperInfo", info);
        JsonObject task = new JsonObject();
        task.addProperty("id", activity.get("taskId").getAsInt());
        task.addProperty("type", "testpaper");
        task.addProperty("title", activity.get("name").getAsString());
        task.add("activity", act);
        return task;
    }

    /** The paper's questions by type; with results, each with its key, analysis and marking. */
    private JsonObject testpaperItems(Record record, boolean withResult) {
        JsonObject items = new JsonObject();
        for (JsonObject q : answerable(record.activity)) {
            String type = q.get("type").getAsString();
            if (!items.has(type)) {
                items.add(type, new JsonArray());
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", q.get("id").getAsInt());
            item.addProperty("type", type);
            item.addProperty("stem", q.get("stem").getAsString());
            item.addProperty("score", q.get("score").getAsString());
            JsonObject metas = new JsonObject();
            if (q.has("choices")) {
                metas.add("choices", q.getAsJsonArray("choices"));
            }
            item.add("metas", metas);
            String[] mark = record.marks.get(q.get("id").getAsInt());
            if (withResult) {
                item.add("answer", q.getAsJsonArray("answer"));
                item.addProperty("analysis", q.get("analysis").getAsString());
                if (mark != null) {
                    JsonObject result = new JsonObject();
                    result.add("answer", array(record.answers.getOrDefault(q.get("id").getAsInt(), new ArrayList<>())));
                    result.addProperty("status", mark[0]);
                    result.addProperty("score", mark[1]);
                    item.add("questionResult", result);
                }
            }
            items.getAsJsonArray(type).add(item);
        }
        return items;
    }

    private JsonObject testpaperResult(Record record, boolean withItems) {
        JsonObject result = new JsonObject();
        result.addProperty("id", record.id);
        result.addProperty("status", record.status);
        result.addProperty("usedTime", record.usedTime);
        if (!record.marks.isEmpty()) {
            double score = totalScore(record);
            result.addProperty("score", format(score));
            result.addProperty("passedStatus", "reviewing".equals(record.status) ? "none"
                    : score >= record.activity.get("passedScore").getAsDouble() ? "passed" : "unpassed");
        }
        result.addProperty("teacherSay", "");
        result.add("testpaper", testpaper(record.activity));
        if (withItems) {
            result.add("items", testpaperItems(record, true));
        }
        return result;
    }

    // ---- activities and records

    private JsonObject activityOfTask(int taskId) {
        for (JsonElement e : mData.getAsJsonArray("activities")) {
            if (e.getAsJsonObject().get("taskId").getAsInt() == taskId) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "任务不存在");
    }

    private JsonObject activityOfMedia(String type, int mediaId) {
        for (JsonElement e : mData.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("type").getAsString().equals(type) && a.get("mediaId").getAsInt() == mediaId) {
                return a;
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "练习不存在");
    }

    private synchronized Record newRecord(JsonObject activity, int userId) {
        Record record = new Record();
        record.id = mNextId++;
        record.userId = userId;
        record.activity = activity;
        mRecords.put(record.id, record);
        return record;
    }

    private Record record(int id, int userId) {
        Record record = mRecords.get(id);
        if (record == null || record.userId != userId) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "答题记录不存在");
        }
        return record;
    }

    private Record latest(JsonObject activity, int userId) {
        Record latest = null;
        for (Record record : mRecords.values()) {
            if (record.userId == userId && record.activity == activity && (latest == null || record.id > latest.id)) {
                latest = record;
            }
        }
        return latest;
    }

    private int finishedTimes(JsonObject activity, int userId) {
        int times = 0;
        for (Record record : mRecords.values()) {
            if (record.userId == userId && record.activity == activity && !"doing".equals(record.status) && !"paused".equals(record.status)) {
                times++;
            }
        }
        return times;
    }

    private void checkTimesLeft(JsonObject activity, int userId) {
        if (remainderTimes(activity, userId) == 0) {
            throw StubServer.fail(Status.FORBIDDEN, 5002219, "考试次数已用完");
        }
    }

    /** The attempts left of a paper with limited attempts (doTimes 1), else -1. */
    private int remainderTimes(JsonObject activity, int userId) {
        if (!activity.has("doTimes") || activity.get("doTimes").getAsInt() != 1) {
            return -1;
        }
        return Math.max(0, activity.get("examTimes").getAsInt() - finishedTimes(activity, userId));
    }

    private List<JsonObject> questions(JsonObject activity) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : activity.getAsJsonArray("questions")) {
            list.add(mQuestions.get(id.getAsInt()));
        }
        return list;
    }

    /** The questions that take an answer: a material question's sub-questions in its place. */
    private List<JsonObject> answerable(JsonObject activity) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions(activity)) {
            if (q.has("items")) {
                q.getAsJsonArray("items").forEach(sub -> list.add(sub.getAsJsonObject()));
            } else {
                list.add(q);
            }
        }
        return list;
    }

    // ---- marking

    /** Marks every answerable question: status right / partRight / wrong / noAnswer / reviewing. */
    void mark(Record record) {
        boolean reviewing = false;
        record.usedTime = (int) (StubServer.nowSeconds() - record.beginTime);
        for (JsonObject q : answerable(record.activity)) {
            String[] mark = markQuestion(q, record.answers.getOrDefault(q.get("id").getAsInt(), new ArrayList<>()));
            reviewing |= mark[0].equals("reviewing");
            record.marks.put(q.get("id").getAsInt(), mark);
        }
        record.status = reviewing ? "reviewing" : "finished";
    }

    static String[] markQuestion(JsonObject q, List<String> given) {
        List<String> answer = new ArrayList<>();
        q.getAsJsonArray("answer").forEach(a -> answer.add(a.getAsString().trim()));
        List<String> response = new ArrayList<>();
        for (String g : given) {
            if (g != null && !g.trim().isEmpty()) {
                response.add(g.trim());
            }
        }
        double score = Double.parseDouble(q.get("score").getAsString());
        if (response.isEmpty()) {
            return new String[]{"noAnswer", "0"};
        }
        switch (q.get("type").getAsString()) {
            case "essay":
                return new String[]{"reviewing", "0"};
            case "fill": {
                int right = 0;
                for (int i = 0; i < answer.size(); i++) {
                    if (i < given.size() && given.get(i) != null && answer.get(i).equals(given.get(i).trim())) {
                        right++;
                    }
                }
                String status = right == answer.size() ? "right" : right > 0 ? "partRight" : "wrong";
                return new String[]{status, format(score * right / answer.size())};
            }
            default:
                boolean same = new java.util.TreeSet<>(response).equals(new java.util.TreeSet<>(answer));
                return new String[]{same ? "right" : "wrong", same ? format(score) : "0"};
        }
    }

    private static String format(double score) {
        return score == Math.floor(score) ? String.valueOf((int) score) : String.valueOf(score);
    }

    private double totalScore(Record record) {
        double total = 0;
        for (String[] mark : record.marks.values()) {
            total += Double.parseDouble(mark[1]);
        }
        return total;
    }

    private int count(Record record, String status) {
        int n = 0;
        for (String[] mark : record.marks.values()) {
            if (mark[0].equals(status) || status.equals("wrong") && mark[0].equals("partRight")) {
                n++;
            }
        }
        return n;
    }

    // ---- summary

    private JsonObject summary(JsonObject activity, int userId) {
        JsonObject info = new JsonObject();
        info.addProperty("id", activity.get("mediaId").getAsInt());
        info.addProperty("name", activity.get("name").getAsString());
        info.addProperty("description", activity.get("description").getAsString());
        Record latest = latest(activity, userId);
        if (latest != null) {
            JsonObject result = new JsonObject();
            result.addProperty("id", latest.id);
            result.addProperty("status", latest.status);
            info.add("latestResult", result);
            info.add("lastExerciseResult", result);
        }
        JsonObject summary = new JsonObject();
        summary.add("taskInfo", info);
        return summary;
    }

    // ---- the assessment engine's shapes

    private static final String[] ASSESSMENT_MODES = {"single_choice", "single_choice", "choice", "choice",
            "uncertain_choice", "uncertain_choice", "determine", "true_false", "fill", "text", "essay", "rich_text"};

    private static String mode(String type) {
        for (int i = 0; i < ASSESSMENT_MODES.length; i += 2) {
            if (ASSESSMENT_MODES[i].equals(type)) {
                return ASSESSMENT_MODES[i + 1];
            }
        }
        return "rich_text";
    }

    /** Choice keys are indexes here and letters in the assessment engine; true/false is A / B. */
    private static List<String> toLetters(JsonObject q, List<String> values) {
        List<String> out = new ArrayList<>();
        String type = q.get("type").getAsString();
        for (String v : values) {
            if (type.equals("determine")) {
                out.add("1".equals(v) ? "A" : "B");
            } else if (type.endsWith("choice")) {
                out.add(String.valueOf((char) ('A' + Integer.parseInt(v))));
            } else {
                out.add(v);
            }
        }
        return out;
    }

    private static List<String> fromLetters(JsonObject q, List<String> values) {
        List<String> out = new ArrayList<>();
        String type = q.get("type").getAsString();
        for (String v : values) {
            if (v == null || v.isEmpty() || !(type.equals("determine") || type.endsWith("choice"))) {
                out.add(v);
            } else if (type.equals("determine")) {
                out.add("A".equals(v) ? "1" : "0");
            } else {
                out.add(String.valueOf(v.charAt(0) - 'A'));
            }
        }
        return out;
    }

    private JsonObject assessmentQuestion(JsonObject q) {
        JsonObject out = new JsonObject();
        out.addProperty("id", q.get("id").getAsString());
        out.addProperty("stem", q.get("stem").getAsString().replaceAll("\\[\\[.*?]]", "____"));
        out.addProperty("answer_mode", mode(q.get("type").getAsString()));
        String type = q.get("type").getAsString();
        JsonArray options = new JsonArray();
        if (type.equals("determine")) {
            options.add("正确");
            options.add("错误");
        } else if (q.has("choices")) {
            options = q.getAsJsonArray("choices").deepCopy();
        }
        out.add("options", options);
        JsonArray blanks = new JsonArray();
        for (int i = 0; type.equals("fill") && i < q.getAsJsonArray("answer").size(); i++) {
            blanks.add("");
        }
        out.add("response_points", blanks);
        out.add("answer", array(toLetters(q, strings(q.getAsJsonArray("answer")))));
        out.addProperty("analysis", q.get("analysis").getAsString());
        out.addProperty("score", q.get("score").getAsString());
        return out;
    }

    private JsonObject assessmentData(Record record, boolean withReport) {
        JsonObject assessment = new JsonObject();
        JsonObject activity = record.activity;
        assessment.addProperty("id", String.valueOf(activity.get("mediaId").getAsInt()));
        assessment.addProperty("name", activity.get("name").getAsString());
        double total = 0;
        Map<String, JsonObject> sections = new LinkedHashMap<>();
        JsonArray itemReports = new JsonArray();
        JsonObject response = new JsonObject();
        response.addProperty("answer_record_id", record.id);
        JsonArray sectionResponses = new JsonArray();
        JsonObject sectionResponse = new JsonObject();
        JsonArray itemResponses = new JsonArray();
        sectionResponse.add("item_responses", itemResponses);
        sectionResponses.add(sectionResponse);
        response.add("section_responses", sectionResponses);
        for (JsonObject q : questions(activity)) {
            String type = q.get("type").getAsString();
            JsonObject section = sections.computeIfAbsent(type, t -> {
                JsonObject s = new JsonObject();
                s.addProperty("id", t);
                s.addProperty("name", title(t));
                s.add("items", new JsonArray());
                return s;
            });
            JsonObject item = new JsonObject();
            item.addProperty("id", q.get("id").getAsString());
            item.addProperty("type", type);
            JsonArray itemQuestions = new JsonArray();
            List<JsonObject> subs = new ArrayList<>();
            if (q.has("items")) {
                item.addProperty("material", q.get("stem").getAsString());
                q.getAsJsonArray("items").forEach(s -> subs.add(s.getAsJsonObject()));
            } else {
                subs.add(q);
            }
            JsonObject itemReport = new JsonObject();
            itemReport.addProperty("item_id", q.get("id").getAsString());
            JsonArray questionReports = new JsonArray();
            JsonObject itemResponse = new JsonObject();
            itemResponse.addProperty("item_id", q.get("id").getAsString());
            JsonArray questionResponses = new JsonArray();
            for (JsonObject sub : subs) {
                int qid = sub.get("id").getAsInt();
                itemQuestions.add(assessmentQuestion(sub));
                total += Double.parseDouble(sub.get("score").getAsString());
                List<String> given = toLetters(sub, record.answers.getOrDefault(qid, new ArrayList<>()));
                JsonObject questionResponse = new JsonObject();
                questionResponse.addProperty("question_id", String.valueOf(qid));
                questionResponse.add("response", array(given));
                questionResponses.add(questionResponse);
                String[] mark = record.marks.get(qid);
                if (mark != null) {
                    JsonObject questionReport = new JsonObject();
                    questionReport.addProperty("question_id", String.valueOf(qid));
                    questionReport.addProperty("status", mark[0].equals("partRight") ? "part_right"
                            : mark[0].equals("noAnswer") ? "no_answer" : mark[0]);
                    questionReport.addProperty("score", mark[1]);
                    questionReport.add("response", array(given));
                    questionReports.add(questionReport);
                }
            }
            item.add("questions", itemQuestions);
            section.getAsJsonArray("items").add(item);
            String itemStatus = null;
            for (JsonElement report : questionReports) {
                String status = report.getAsJsonObject().get("status").getAsString();
                itemStatus = itemStatus == null || itemStatus.equals(status) ? status : "wrong";
            }
            itemReport.addProperty("status", itemStatus);
            itemReport.add("question_reports", questionReports);
            itemReports.add(itemReport);
            itemResponse.add("question_responses", questionResponses);
            itemResponses.add(itemResponse);
        }
        assessment.addProperty("question_count", answerable(activity).size());
        assessment.addProperty("total_score", format(total));
        JsonArray sectionList = new JsonArray();
        sections.values().forEach(sectionList::add);
        assessment.add("sections", sectionList);
        JsonObject data = new JsonObject();
        data.add("assessment", assessment);
        data.add("answerRecord", recordJson(record));
        data.add("assessment_response", response);
        if (withReport && !record.marks.isEmpty()) {
            JsonObject report = new JsonObject();
            report.addProperty("score", format(totalScore(record)));
            report.addProperty("total_score", format(total));
            report.addProperty("right_question_count", count(record, "right"));
            report.addProperty("wrong_question_count", count(record, "wrong"));
            report.addProperty("reviewing_question_count", count(record, "reviewing"));
            report.add("item_reports", itemReports);
            data.add("answer_report", report);
        }
        return data;
    }

    private static String title(String type) {
        switch (type) {
            case "single_choice": return "单选题";
            case "choice": return "多选题";
            case "uncertain_choice": return "不定项选择题";
            case "determine": return "判断题";
            case "fill": return "填空题";
            case "material": return "材料题";
            default: return "问答题";
        }
    }

    private JsonObject recordJson(Record record) {
        JsonObject json = new JsonObject();
        json.addProperty("id", record.id);
        json.addProperty("answer_record_id", String.valueOf(record.id));
        json.addProperty("status", record.status);
        json.addProperty("admission_ticket", "ticket-" + record.id);
        return json;
    }

    private void readAssessmentResponse(Record record, JsonObject body) {
        if (!body.has("section_responses")) {
            return;
        }
        for (JsonElement section : body.getAsJsonArray("section_responses")) {
            for (JsonElement item : section.getAsJsonObject().getAsJsonArray("item_responses")) {
                for (JsonElement question : item.getAsJsonObject().getAsJsonArray("question_responses")) {
                    JsonObject qr = question.getAsJsonObject();
                    int qid = qr.get("question_id").getAsInt();
                    JsonObject q = mQuestions.get(qid);
                    if (q != null) {
                        record.answers.put(qid, fromLetters(q, strings(qr.getAsJsonArray("response"))));
                    }
                }
            }
        }
    }

    // ---- exercises and homework (v3 shapes)

    private JsonObject hwQuestion(JsonObject q, Record record, boolean withResult) {
        JsonObject out = new JsonObject();
        out.addProperty("id", q.get("id").getAsInt());
        out.addProperty("type", q.get("type").getAsString());
        out.addProperty("stem", q.get("stem").getAsString());
        out.addProperty("analysis", q.has("analysis") ? q.get("analysis").getAsString() : "");
        JsonObject metas = new JsonObject();
        if (q.has("choices")) {
            metas.add("choices", q.getAsJsonArray("choices"));
        }
        out.add("metas", metas);
        if (q.has("items")) {
            JsonArray items = new JsonArray();
            q.getAsJsonArray("items").forEach(s -> items.add(hwQuestion(s.getAsJsonObject(), record, withResult)));
            out.add("items", items);
        } else if (withResult) {
            out.add("answer", q.getAsJsonArray("answer"));
            String[] mark = record.marks.get(q.get("id").getAsInt());
            if (mark != null) {
                JsonObject result = new JsonObject();
                result.add("answer", array(record.answers.getOrDefault(q.get("id").getAsInt(), new ArrayList<>())));
                result.addProperty("status", mark[0]);
                result.addProperty("score", mark[1]);
                out.add("result", result);
            }
        }
        return out;
    }

    private JsonObject hwResult(Record record, boolean withResult) {
        JsonObject out = new JsonObject();
        out.addProperty("id", record.id);
        out.addProperty("userId", record.userId);
        out.addProperty("status", record.status);
        out.addProperty("passedStatus", record.marks.isEmpty() ? "none" : "passed");
        JsonArray items = new JsonArray();
        for (JsonObject q : questions(record.activity)) {
            items.add(hwQuestion(q, record, withResult));
        }
        out.add("items", items);
        return out;
    }

    /** data[id][i]=answer (or data[id][answer][i]) into the record, a blank answer kept as blank. */
    private void readForm(Record record, Map<String, String> form) {
        Pattern key = Pattern.compile("data\\[(\\d+)](?:\\[answer])?\\[(\\d+)]");
        Map<Integer, Map<Integer, String>> answers = new HashMap<>();
        for (Map.Entry<String, String> e : form.entrySet()) {
            Matcher m = key.matcher(e.getKey());
            if (m.matches()) {
                answers.computeIfAbsent(Integer.parseInt(m.group(1)), k -> new java.util.TreeMap<>())
                        .put(Integer.parseInt(m.group(2)), e.getValue());
            }
        }
        answers.forEach((qid, values) -> record.answers.put(qid, new ArrayList<>(values.values())));
    }

    // ---- helpers

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> list.add(e.isJsonNull() ? "" : e.getAsString()));
        }
        return list;
    }

    private static JsonArray array(List<String> values) {
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }

    private static Matcher match(String uri, String regex) {
        Matcher m = Pattern.compile(regex).matcher(uri);
        return m.matches() ? m : null;
    }

    private static int id(Matcher m, int group) {
        return Integer.parseInt(m.group(group));
    }
}
