// Part of the stand-in for the school's backend server: the item bank exercises (project page,
// modules, chapters and assessments, members and free join, reviews, leaving, answering a chapter
// or an assessment, marked against the keys) and the error book (counts, pools, classify, filters,
// wrong questions, practising them), over itembank.json and data.json's item bank goods.
// It answers api/answer_records/* only for the records it made (ids from 900000), so StubServer
// asks it before ExerciseRoutes, which holds all other answer records.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * Sends each request through a fixed sequence of path patterns and gives null when neither the
 * item bank routes nor the error book routes match, or when an answer post names a record it does
 * not hold. Memberships live on the server, join times and answer records in in-memory maps, and
 * reviews, wrong questions and error book pools are arrays from itembank.json that are changed in
 * place. Starting a chapter or an assessment reuses the user's latest unmarked record or makes a
 * new one with an admission ticket, and later saves, pauses or hand-ins must present that ticket.
 * Handing in compares each response with the question's key after trimming and sorting both, then
 * counts a wrong answer in the user's error book for that item bank, creating the pool on first
 * use, while a right answer in an error book practice removes the question from it.
 */
public class ItemBankRoutes extends Routes {

    /** The membership type that the order of an item bank adds (see GoodsRoutes). */
    static final String MEMBERSHIP = "itemBank";

    private final JsonObject mData = StubServer.load("itembank.json");
    private final JsonArray mReviews = mData.getAsJsonArray("reviews");
    private final JsonArray mWrong = mData.getAsJsonArray("wrongQuestions");
    // "exerciseId:userId" -> the time the user joined
    private final Map<String, Long> mJoined = new ConcurrentHashMap<>();
    // answer record id -> record {id, userId, kind, exerciseId, moduleId, categoryId, poolId,
    // questions, status, answers, report}
    private final Map<Integer, JsonObject> mRecords = new ConcurrentHashMap<>();
    private int mNextId = 900000;

    public ItemBankRoutes(StubServer server) {
        super(server);
        for (JsonElement e : mData.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            server.addMember(MEMBERSHIP, m.get("exerciseId").getAsInt(), m.get("userId").getAsInt());
            mJoined.put(m.get("exerciseId").getAsInt() + ":" + m.get("userId").getAsInt(), m.get("createdTime").getAsLong());
        }
    }

    @Override
    public Object route(StubServer.Request r) {
        String uri = r.uri;
        Matcher m;
        if ((m = match(uri, "/api/item_bank_exercises/(\\d+)")) != null && r.method == Method.GET) {
            return project(id(m, 1), r);
        }
        if ((m = match(uri, "/api/(me/)?item_bank_exercises/(\\d+)/modules")) != null) {
            return modules(id(m, 2));
        }
        if ((m = match(uri, "/api/(me/)?item_bank_exercises/(\\d+)/modules/(\\d+)/categories")) != null) {
            int userId = m.group(1) == null ? 0 : memberOf(id(m, 2), r);
            return chapters(id(m, 2), id(m, 3), userId);
        }
        if (uri.equals("/api/item_bank_exercise_assessments")) {
            int exerciseId = Integer.parseInt(r.params.getOrDefault("exerciseId", "0"));
            return StubServer.page(assessments(exerciseId, Integer.parseInt(r.params.getOrDefault("moduleId", "0")), 0), r.params);
        }
        if ((m = match(uri, "/api/me/item_bank_exercises/(\\d+)/modules/(\\d+)/assessments")) != null) {
            return StubServer.page(assessments(id(m, 1), id(m, 2), memberOf(id(m, 1), r)), r.params);
        }
        if ((m = match(uri, "/api/item_bank_exercises/(\\d+)/members")) != null) {
            int exerciseId = id(m, 1);
            if (r.method == Method.POST) {
                return join(exerciseId, r);
            }
            JsonArray list = new JsonArray();
            for (int userId : joined(exerciseId)) {
                list.add(member(exerciseId, userId, r.root));
            }
            return StubServer.page(list, r.params);
        }
        if (uri.equals("/api/me/item_bank_exercises")) {
            return StubServer.page(myExercises(r), r.params);
        }
        if ((m = match(uri, "/api/me/item_bank_exercise_members/(\\d+)")) != null && r.method == Method.DELETE) {
            int exerciseId = id(m, 1);
            server.removeMember(MEMBERSHIP, exerciseId, memberOf(exerciseId, r));
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return result;
        }
        if (uri.equals("/api/review") && "item_bank_exercise".equals(r.params.get("targetType"))) {
            return reviews(Integer.parseInt(r.params.getOrDefault("targetId", "0")), r);
        }
        if ((m = match(uri, "/api/item_bank_exercises/(\\d+)/(chapter|assessment)_exercise_record")) != null) {
            return startExercise(id(m, 1), m.group(2), r);
        }
        if ((m = match(uri, "/api/answer_records/(submit|save|pause)")) != null && r.method == Method.POST) {
            JsonObject body = JsonParser.parseString(r.params.getOrDefault("postData", "{}")).getAsJsonObject();
            JsonObject record = body.has("answer_record_id") ? mRecords.get(body.get("answer_record_id").getAsInt()) : null;
            return record == null ? null : answer(record, m.group(1), body, r);
        }
        if ((m = match(uri, "/api/answer_records/(\\d+)(/continue)?")) != null && mRecords.containsKey(id(m, 1))) {
            JsonObject record = record(id(m, 1), r);
            if (m.group(2) != null && !record.has("report")) {
                record.addProperty("status", "doing");
            }
            return startAnswer(record);
        }
        return errorBook(uri, r);
    }

    // ---- the project, its modules, chapters and assessments

    private JsonObject goods(int exerciseId) {
        for (JsonElement e : server.data().getAsJsonObject("categoryGoods").getAsJsonArray("itemBankExercises")) {
            if (e.getAsJsonObject().get("id").getAsInt() == exerciseId) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "题库不存在");
    }

    private JsonObject project(int exerciseId, StubServer.Request r) {
        JsonObject goods = goods(exerciseId);
        JsonObject detail = find(mData.getAsJsonArray("exercises"), "id", exerciseId);
        JsonObject project = new JsonObject();
        project.addProperty("id", exerciseId);
        project.add("title", goods.get("title"));
        JsonObject cover = new JsonObject();
        for (String size : new String[]{"large", "middle", "small"}) {
            cover.addProperty(size, r.root + goods.get("cover").getAsString());
        }
        project.add("cover", cover);
        float price = goods.get("price").getAsFloat();
        project.addProperty("price", price);
        JsonObject price2 = new JsonObject();
        price2.addProperty("currency", "RMB");
        price2.addProperty("amount", price);
        project.add("price2", price2);
        project.add("originPrice2", price2);
        project.addProperty("isFree", price == 0 ? 1 : 0);
        project.add("rating", detail.get("rating"));
        project.addProperty("studentNum", joined(exerciseId).size());
        int userId = r.optUserId();
        project.addProperty("isMember", userId != 0 && server.isMember(MEMBERSHIP, exerciseId, userId));
        JsonObject access = new JsonObject();
        access.addProperty("code", userId == 0 ? "user.not_login" : detail.get("access").getAsString());
        access.addProperty("msg", detail.has("accessMsg") ? detail.get("accessMsg").getAsString() : "");
        project.add("access", access);
        return project;
    }

    private JsonArray modules(int exerciseId) {
        goods(exerciseId);
        JsonArray list = new JsonArray();
        for (JsonElement e : mData.getAsJsonArray("modules")) {
            JsonObject module = e.getAsJsonObject();
            if (module.get("exerciseId").getAsInt() == exerciseId) {
                JsonObject json = module.deepCopy();
                json.remove("exerciseId");
                list.add(json);
            }
        }
        return list;
    }

    private JsonObject module(int exerciseId, int moduleId) {
        JsonObject module = find(mData.getAsJsonArray("modules"), "id", moduleId);
        if (module.get("exerciseId").getAsInt() != exerciseId) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "模块不存在");
        }
        return module;
    }

    /** The chapters in tree order with their depth; a user sees the latest answer of each. */
    private JsonArray chapters(int exerciseId, int moduleId, int userId) {
        module(exerciseId, moduleId);
        JsonArray list = new JsonArray();
        addChapters(list, moduleId, 0, 1, userId);
        return list;
    }

    private void addChapters(JsonArray list, int moduleId, int parentId, int depth, int userId) {
        for (JsonElement e : mData.getAsJsonArray("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            if (chapter.get("moduleId").getAsInt() != moduleId || chapter.get("parentId").getAsInt() != parentId) {
                continue;
            }
            JsonObject json = new JsonObject();
            int id = chapter.get("id").getAsInt();
            json.addProperty("id", id);
            json.add("name", chapter.get("name"));
            json.addProperty("depth", depth);
            json.addProperty("questionCount", chapter.getAsJsonArray("questions").size());
            JsonObject latest = latest(userId, "chapter", id);
            if (latest != null) {
                json.add("latestAnswerRecord", recordJson(latest));
                json.addProperty("latestAnswerRecordDoneQuestionNum", latest.getAsJsonObject("answers").size());
                json.addProperty("latestAnswerRecordQuestionNum", latest.getAsJsonArray("questions").size());
            }
            list.add(json);
            addChapters(list, moduleId, id, depth + 1, userId);
        }
    }

    private JsonArray assessments(int exerciseId, int moduleId, int userId) {
        module(exerciseId, moduleId);
        JsonArray list = new JsonArray();
        for (JsonElement e : mData.getAsJsonArray("assessments")) {
            JsonObject assessment = e.getAsJsonObject();
            if (assessment.get("moduleId").getAsInt() != moduleId) {
                continue;
            }
            int id = assessment.get("id").getAsInt();
            JsonObject json = new JsonObject();
            json.addProperty("id", String.valueOf(id));
            json.addProperty("moduleId", String.valueOf(moduleId));
            json.addProperty("exerciseId", String.valueOf(exerciseId));
            json.add("assessment", assessmentJson(id, assessment.get("name").getAsString(), assessment.getAsJsonArray("questions"), false));
            JsonObject latest = latest(userId, "assessment", id);
            if (latest != null) {
                json.add("latestAnswerRecord", recordJson(latest));
            }
            list.add(json);
        }
        return list;
    }

    // ---- members, joining, reviews

    private List<Integer> joined(int exerciseId) {
        List<Integer> users = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonArray("users")) {
            int userId = e.getAsJsonObject().get("id").getAsInt();
            if (server.isMember(MEMBERSHIP, exerciseId, userId)) {
                users.add(userId);
            }
        }
        return users;
    }

    /** The logged-in user, who must have joined the item bank. */
    private int memberOf(int exerciseId, StubServer.Request r) {
        int userId = r.userId();
        if (!server.isMember(MEMBERSHIP, exerciseId, userId)) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "您还不是该题库的学员");
        }
        return userId;
    }

    private JsonObject member(int exerciseId, int userId, String root) {
        JsonObject member = new JsonObject();
        member.add("user", server.userJson(userId, root));
        member.addProperty("createdTime", mJoined.getOrDefault(exerciseId + ":" + userId, StubServer.nowSeconds()));
        return member;
    }

    /** A free item bank open to joining takes the user in; a priced one gives a member without user. */
    private JsonObject join(int exerciseId, StubServer.Request r) {
        int userId = r.userId();
        JsonObject project = project(exerciseId, r);
        if (!"success".equals(project.getAsJsonObject("access").get("code").getAsString())) {
            throw StubServer.fail(Status.FORBIDDEN, 403, project.getAsJsonObject("access").get("msg").getAsString());
        }
        if (project.get("price").getAsFloat() > 0) {
            return new JsonObject();
        }
        server.addMember(MEMBERSHIP, exerciseId, userId);
        mJoined.put(exerciseId + ":" + userId, StubServer.nowSeconds());
        return member(exerciseId, userId, r.root);
    }

    private JsonArray myExercises(StubServer.Request r) {
        int userId = r.userId();
        JsonArray list = new JsonArray();
        for (int exerciseId : server.memberships(MEMBERSHIP, userId)) {
            JsonObject item = new JsonObject();
            item.add("itemBankExercise", project(exerciseId, r));
            int total = 0;
            int done = 0;
            int right = 0;
            for (JsonElement e : mData.getAsJsonArray("modules")) {
                if (e.getAsJsonObject().get("exerciseId").getAsInt() != exerciseId) {
                    continue;
                }
                for (JsonElement c : mData.getAsJsonArray("chapters")) {
                    JsonObject chapter = c.getAsJsonObject();
                    if (chapter.get("moduleId").getAsInt() == e.getAsJsonObject().get("id").getAsInt()) {
                        total += chapter.getAsJsonArray("questions").size();
                        JsonObject latest = latest(userId, "chapter", chapter.get("id").getAsInt());
                        if (latest != null && latest.has("report")) {
                            done += latest.getAsJsonArray("questions").size();
                            right += latest.getAsJsonObject("report").get("right_question_count").getAsInt();
                        }
                    }
                }
            }
            item.addProperty("completionRate", total == 0 ? "0" : String.valueOf(done * 100 / total));
            item.addProperty("masteryRate", total == 0 ? "0" : String.valueOf(right * 100 / total));
            list.add(item);
        }
        return list;
    }

    private JsonObject reviews(int exerciseId, StubServer.Request r) {
        goods(exerciseId);
        if (r.method == Method.POST) {
            int userId = memberOf(exerciseId, r);
            String content = r.params.getOrDefault("content", "").trim();
            int rating = Integer.parseInt(r.params.getOrDefault("rating", "0"));
            if (content.isEmpty() || rating < 1 || rating > 5) {
                throw StubServer.fail(Status.BAD_REQUEST, 400, "请填写评价内容并打分");
            }
            JsonObject review = new JsonObject();
            review.addProperty("id", ++mNextId);
            review.addProperty("exerciseId", exerciseId);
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
            if (review.get("exerciseId").getAsInt() == exerciseId) {
                list.add(reviewJson(review, r.root));
            }
        }
        return StubServer.page(list, r.params);
    }

    private JsonObject reviewJson(JsonObject review, String root) {
        JsonObject json = review.deepCopy();
        json.add("user", server.userJson(json.remove("userId").getAsInt(), root));
        json.addProperty("createdTime", String.valueOf(review.get("createdTime").getAsLong()));
        return json;
    }

    // ---- answering

    /** Starts (or goes on with) the user's answer of a chapter or an assessment. */
    private JsonObject startExercise(int exerciseId, String kind, StubServer.Request r) {
        int userId = memberOf(exerciseId, r);
        int moduleId = Integer.parseInt(r.params.getOrDefault("moduleId", "0"));
        module(exerciseId, moduleId);
        int categoryId = Integer.parseInt(r.params.getOrDefault(kind.equals("chapter") ? "categoryId" : "assessmentId", "0"));
        JsonObject source = find(mData.getAsJsonArray(kind.equals("chapter") ? "chapters" : "assessments"), "id", categoryId);
        if (source.getAsJsonArray("questions").size() == 0) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "暂无题目");
        }
        JsonObject latest = latest(userId, kind, categoryId);
        JsonObject record = latest != null && !latest.has("report") ? latest
                : newRecord(userId, kind, exerciseId, moduleId, categoryId, 0, source.getAsJsonArray("questions"));
        record.addProperty("name", source.get("name").getAsString());
        return startAnswer(record);
    }

    /** Saves, pauses or hands in (and marks) the answers of a record. */
    private JsonObject answer(JsonObject record, String action, JsonObject body, StubServer.Request r) {
        record(record.get("id").getAsInt(), r);
        if (record.has("report")) {
            throw StubServer.fail(Status.BAD_REQUEST, 50095209, "该答题已提交");
        }
        if (!record.get("admissionTicket").getAsString().equals(body.has("admission_ticket") ? body.get("admission_ticket").getAsString() : "")) {
            throw StubServer.fail(Status.FORBIDDEN, 50095204, "您已在其他设备答题");
        }
        record.add("response", body);
        record.add("answers", responses(body));
        if (action.equals("save")) {
            return body;
        }
        if (action.equals("pause")) {
            record.addProperty("status", "paused");
        } else {
            mark(record, responses(body));
        }
        return recordJson(record);
    }

    private JsonObject newRecord(int userId, String kind, int exerciseId, int moduleId, int categoryId, int poolId, JsonArray questions) {
        JsonObject record = new JsonObject();
        int id;
        synchronized (this) {
            id = ++mNextId;
        }
        record.addProperty("id", id);
        record.addProperty("userId", userId);
        record.addProperty("kind", kind);
        record.addProperty("exerciseId", exerciseId);
        record.addProperty("moduleId", moduleId);
        record.addProperty("categoryId", categoryId);
        record.addProperty("poolId", poolId);
        record.add("questions", questions.deepCopy());
        record.addProperty("status", "doing");
        record.addProperty("admissionTicket", Integer.toHexString(id * 7919));
        record.add("answers", new JsonObject());
        record.addProperty("name", "");
        mRecords.put(id, record);
        return record;
    }

    /** The latest record of the user for a chapter or an assessment, or null. */
    private JsonObject latest(int userId, String kind, int categoryId) {
        JsonObject latest = null;
        for (JsonObject record : mRecords.values()) {
            if (userId != 0 && record.get("userId").getAsInt() == userId && record.get("kind").getAsString().equals(kind)
                    && record.get("categoryId").getAsInt() == categoryId
                    && (latest == null || record.get("id").getAsInt() > latest.get("id").getAsInt())) {
                latest = record;
            }
        }
        return latest;
    }

    private static JsonObject recordJson(JsonObject record) {
        JsonObject json = new JsonObject();
        json.add("id", record.get("id"));
        json.addProperty("answer_record_id", record.get("id").getAsString());
        json.add("status", record.get("status"));
        json.add("admission_ticket", record.get("admissionTicket"));
        return json;
    }

    /** {assessment (one section of the questions), answerRecord, answerReport once marked}. */
    private JsonObject startAnswer(JsonObject record) {
        JsonObject data = new JsonObject();
        boolean marked = record.has("report");
        data.add("assessment", assessmentJson(record.get("id").getAsInt(), record.get("name").getAsString(),
                record.getAsJsonArray("questions"), true));
        data.add("answerRecord", recordJson(record));
        if (marked) {
            data.add("answer_report", record.get("report"));
        }
        if (record.has("response")) {
            data.add("assessment_response", record.get("response"));
        }
        return data;
    }

    private JsonObject assessmentJson(int id, String name, JsonArray questionIds, boolean withItems) {
        JsonObject assessment = new JsonObject();
        assessment.addProperty("id", String.valueOf(id));
        assessment.addProperty("name", name);
        assessment.addProperty("question_count", String.valueOf(questionIds.size()));
        int total = 0;
        JsonArray items = new JsonArray();
        for (JsonElement q : questionIds) {
            JsonObject question = question(q.getAsInt());
            total += question.get("score").getAsInt();
            items.add(item(question));
        }
        assessment.addProperty("total_score", String.valueOf(total));
        if (withItems) {
            JsonObject section = new JsonObject();
            section.addProperty("id", String.valueOf(id));
            section.addProperty("name", "题目");
            section.add("items", items);
            JsonArray sections = new JsonArray();
            sections.add(section);
            assessment.add("sections", sections);
        }
        return assessment;
    }

    private JsonObject question(int questionId) {
        return find(mData.getAsJsonArray("questions"), "id", questionId);
    }

    /** The answer screens' mode of a question type. */
    private static final String[] MODES = {"single_choice", "single_choice", "choice", "choice",
            "uncertain_choice", "uncertain_choice", "determine", "true_false", "fill", "text", "essay", "rich_text"};

    /** A question as an item of the answer screens: {id, type, questions: [the question]}. */
    private static JsonObject item(JsonObject question) {
        JsonObject item = new JsonObject();
        item.addProperty("id", question.get("id").getAsString());
        item.add("type", question.get("type"));
        JsonObject q = new JsonObject();
        String type = question.get("type").getAsString();
        q.addProperty("id", question.get("id").getAsString());
        q.add("stem", question.get("stem"));
        String mode = "rich_text";
        for (int i = 0; i < MODES.length; i += 2) {
            mode = MODES[i].equals(type) ? MODES[i + 1] : mode;
        }
        q.addProperty("answer_mode", mode);
        JsonArray options = new JsonArray();
        if (type.equals("determine")) {
            options.add("正确");
            options.add("错误");
        } else if (question.has("choices")) {
            options = question.getAsJsonArray("choices").deepCopy();
        }
        q.add("options", options);
        JsonArray blanks = new JsonArray();
        for (int i = 0; type.equals("fill") && i < question.getAsJsonArray("answer").size(); i++) {
            blanks.add("");
        }
        q.add("response_points", blanks);
        q.add("answer", key(question));
        q.add("analysis", question.get("analysis"));
        q.add("score", question.get("score"));
        JsonArray questions = new JsonArray();
        questions.add(q);
        item.add("questions", questions);
        return item;
    }

    /** The key as the answer screens give answers: choices by letter, true (1) A and false (0) B. */
    private static JsonArray key(JsonObject question) {
        String type = question.get("type").getAsString();
        JsonArray key = new JsonArray();
        for (JsonElement v : question.getAsJsonArray("answer")) {
            if (type.equals("determine")) {
                key.add("1".equals(v.getAsString()) ? "A" : "B");
            } else if (type.endsWith("choice")) {
                key.add(String.valueOf((char) ('A' + v.getAsInt())));
            } else {
                key.add(v.getAsString());
            }
        }
        return key;
    }

    /**
     * Marks the responses ({questionId: [answers]}) against the keys: a right answer scores the
     * question; a wrong or empty one lands in the user's error book; a right answer in an error
     * book practice takes the question out of it.
     */
    JsonObject mark(JsonObject record, JsonObject responses) {
        int right = 0;
        int wrong = 0;
        int score = 0;
        JsonArray reports = new JsonArray();
        for (JsonElement q : record.getAsJsonArray("questions")) {
            JsonObject question = question(q.getAsInt());
            JsonArray response = responses.has(q.getAsString()) ? responses.getAsJsonArray(q.getAsString()) : new JsonArray();
            boolean isRight = sorted(response).equals(sorted(key(question)));
            JsonObject questionReport = new JsonObject();
            questionReport.addProperty("question_id", q.getAsString());
            questionReport.addProperty("status", isRight ? "right" : response.size() == 0 ? "no_answer" : "wrong");
            questionReport.addProperty("score", isRight ? question.get("score").getAsString() : "0");
            questionReport.add("response", response);
            JsonArray questionReports = new JsonArray();
            questionReports.add(questionReport);
            JsonObject itemReport = new JsonObject();
            itemReport.addProperty("item_id", q.getAsString());
            itemReport.addProperty("score", questionReport.get("score").getAsString());
            itemReport.add("question_reports", questionReports);
            reports.add(itemReport);
            if (isRight) {
                right++;
                score += question.get("score").getAsInt();
            } else {
                wrong++;
            }
            wrongBook(record, q.getAsInt(), isRight);
        }
        JsonObject report = new JsonObject();
        report.addProperty("score", String.valueOf(score));
        report.addProperty("total_score", assessmentJson(0, "", record.getAsJsonArray("questions"), false).get("total_score").getAsString());
        report.addProperty("right_question_count", right);
        report.addProperty("wrong_question_count", wrong);
        report.addProperty("reviewing_question_count", 0);
        report.add("item_reports", reports);
        record.add("answers", responses);
        record.add("report", report);
        record.addProperty("status", "finished");
        return report;
    }

    private static List<String> sorted(JsonArray values) {
        List<String> list = new ArrayList<>();
        for (JsonElement v : values) {
            if (!v.getAsString().trim().isEmpty()) {
                list.add(v.getAsString().trim());
            }
        }
        Collections.sort(list);
        return list;
    }

    private void wrongBook(JsonObject record, int questionId, boolean isRight) {
        int userId = record.get("userId").getAsInt();
        String kind = record.get("kind").getAsString();
        int poolId = record.get("poolId").getAsInt();
        if (!kind.equals("errorbook")) {
            poolId = pool(userId, record.get("exerciseId").getAsInt()).get("id").getAsInt();
        }
        for (int i = 0; i < mWrong.size(); i++) {
            JsonObject wrong = mWrong.get(i).getAsJsonObject();
            if (wrong.get("poolId").getAsInt() == poolId && wrong.get("questionId").getAsInt() == questionId) {
                if (isRight && kind.equals("errorbook")) {
                    mWrong.remove(i);
                } else if (!isRight) {
                    wrong.addProperty("wrongTimes", wrong.get("wrongTimes").getAsInt() + 1);
                }
                return;
            }
        }
        if (!isRight && !kind.equals("errorbook")) {
            JsonObject wrong = new JsonObject();
            wrong.addProperty("poolId", poolId);
            wrong.addProperty("questionId", questionId);
            wrong.addProperty("mediaType", kind.equals("chapter") ? "chapter" : "testpaper");
            wrong.addProperty(kind.equals("chapter") ? "chapterId" : "assessmentId", record.get("categoryId").getAsInt());
            wrong.addProperty("wrongTimes", 1);
            mWrong.add(wrong);
        }
    }

    /** The user's error book pool of an item bank, made on the first wrong answer. */
    private JsonObject pool(int userId, int exerciseId) {
        JsonArray pools = mData.getAsJsonArray("wrongBookPools");
        for (JsonElement e : pools) {
            JsonObject pool = e.getAsJsonObject();
            if (pool.get("userId").getAsInt() == userId && pool.get("targetType").getAsString().equals("exercise")
                    && pool.get("targetId").getAsInt() == exerciseId) {
                return pool;
            }
        }
        JsonObject pool = new JsonObject();
        pool.addProperty("id", pools.size() + 1);
        pool.addProperty("userId", userId);
        pool.addProperty("targetType", "exercise");
        pool.addProperty("targetId", exerciseId);
        pool.add("name", goods(exerciseId).get("title"));
        pools.add(pool);
        return pool;
    }

    // ---- the error book

    private Object errorBook(String uri, StubServer.Request r) {
        Matcher m;
        if (uri.equals("/api/me/wrong_books")) {
            int userId = r.userId();
            JsonObject counts = new JsonObject();
            for (String type : new String[]{"course", "classroom", "exercise"}) {
                int sum = 0;
                for (JsonObject pool : pools(userId, type, null)) {
                    sum += wrongOf(pool.get("id").getAsInt()).size();
                }
                JsonObject count = new JsonObject();
                count.addProperty("sum_wrong_num", sum);
                counts.add(type, count);
            }
            return counts;
        }
        if ((m = match(uri, "/api/me/wrong_books/(\\w+)/pools")) != null) {
            JsonArray list = new JsonArray();
            for (JsonObject pool : pools(r.userId(), m.group(1), r.params.get("keyWord"))) {
                JsonObject json = new JsonObject();
                json.add("id", pool.get("id"));
                json.add("target_id", pool.get("targetId"));
                json.add("name", pool.get("name"));
                json.add("target_type", pool.get("targetType"));
                list.add(json);
            }
            return StubServer.page(list, r.params);
        }
        if ((m = match(uri, "/api/wrong_book_pools/(\\d+)/classify")) != null) {
            JsonObject pool = pool(id(m, 1), r);
            JsonArray list = new JsonArray();
            for (String type : new String[]{"chapter", "testpaper"}) {
                JsonObject classify = new JsonObject();
                classify.addProperty("type", type);
                classify.addProperty("module", type.equals("chapter") ? "章节练习" : "试卷练习");
                classify.addProperty("wrong_number", filter(wrongOf(pool.get("id").getAsInt()), Map.of("exerciseMediaType", type)).size());
                list.add(classify);
            }
            return list;
        }
        if ((m = match(uri, "/api/wrong_book_pools/(\\d+)/condition")) != null) {
            return condition(pool(id(m, 1), r), r.params);
        }
        if ((m = match(uri, "/api/wrong_book_pools/(\\d+)/(\\w+)/questions")) != null) {
            JsonObject pool = pool(id(m, 1), r);
            JsonArray list = new JsonArray();
            for (JsonObject wrong : sort(filter(wrongOf(pool.get("id").getAsInt()), r.params), r.params.get("wrongTimesSort"))) {
                list.add(item(question(wrong.get("questionId").getAsInt())));
            }
            return StubServer.page(list, r.params);
        }
        if ((m = match(uri, "/api/wrong_book_pools/(\\d+)/exercises")) != null && r.method == Method.POST) {
            JsonObject pool = pool(id(m, 1), r);
            JsonArray questions = new JsonArray();
            for (JsonObject wrong : filter(wrongOf(pool.get("id").getAsInt()), r.params)) {
                questions.add(wrong.get("questionId"));
            }
            if (questions.size() == 0) {
                throw StubServer.fail(Status.BAD_REQUEST, 400, "暂无错题");
            }
            JsonObject record = newRecord(r.userId(), "errorbook", pool.get("targetId").getAsInt(), 0, 0,
                    pool.get("id").getAsInt(), questions);
            record.addProperty("name", pool.get("name").getAsString());
            return startAnswer(record);
        }
        if ((m = match(uri, "/api/wrong_book_pools/(\\d+)/answer_records/(\\d+)")) != null && r.method == Method.POST) {
            pool(id(m, 1), r);
            JsonObject record = record(id(m, 2), r);
            JsonObject report = mark(record, responses(JsonParser.parseString(r.params.getOrDefault("postData", "{}")).getAsJsonObject()));
            JsonObject json = recordJson(record);
            json.add("answer_report", report);
            return json;
        }
        return null;
    }

    private JsonObject pool(int poolId, StubServer.Request r) {
        JsonObject pool = find(mData.getAsJsonArray("wrongBookPools"), "id", poolId);
        if (pool.get("userId").getAsInt() != r.userId()) {
            throw StubServer.fail(Status.FORBIDDEN, 403, "无权查看该错题本");
        }
        return pool;
    }

    private List<JsonObject> pools(int userId, String type, String keyword) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mData.getAsJsonArray("wrongBookPools")) {
            JsonObject pool = e.getAsJsonObject();
            if (pool.get("userId").getAsInt() == userId && pool.get("targetType").getAsString().equals(type)
                    && (keyword == null || pool.get("name").getAsString().contains(keyword))
                    && !wrongOf(pool.get("id").getAsInt()).isEmpty()) {
                list.add(pool);
            }
        }
        return list;
    }

    private List<JsonObject> wrongOf(int poolId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mWrong) {
            if (e.getAsJsonObject().get("poolId").getAsInt() == poolId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /**
     * The wrong questions that a filter keeps: exercise pools by exerciseMediaType and chapterId
     * (a chapter holds its sub-chapters) or testpaperId; course and classroom pools by media type
     * and task.
     */
    private List<JsonObject> filter(List<JsonObject> wrongs, Map<String, String> params) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject wrong : wrongs) {
            String mediaType = wrong.get("mediaType").getAsString();
            if (!matches(params, "exerciseMediaType", mediaType) || !matches(params, "courseMediaType", mediaType)
                    || !matches(params, "classroomMediaType", mediaType)
                    || !matches(params, "testpaperId", wrong.has("assessmentId") ? wrong.get("assessmentId").getAsString() : null)
                    || !matches(params, "courseTaskId", wrong.has("taskId") ? wrong.get("taskId").getAsString() : null)
                    || !matches(params, "classroomTaskId", wrong.has("taskId") ? wrong.get("taskId").getAsString() : null)) {
                continue;
            }
            String chapterId = params.get("chapterId");
            if (chapterId != null && !chapterId.isEmpty()
                    && !(wrong.has("chapterId") && within(wrong.get("chapterId").getAsInt(), Integer.parseInt(chapterId)))) {
                continue;
            }
            list.add(wrong);
        }
        return list;
    }

    private static boolean matches(Map<String, String> params, String key, String value) {
        String wanted = params.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    private boolean within(int chapterId, int ancestorId) {
        while (chapterId != 0) {
            if (chapterId == ancestorId) {
                return true;
            }
            chapterId = find(mData.getAsJsonArray("chapters"), "id", chapterId).get("parentId").getAsInt();
        }
        return false;
    }

    private static List<JsonObject> sort(List<JsonObject> wrongs, String order) {
        if ("ASC".equals(order)) {
            wrongs.sort((a, b) -> a.get("wrongTimes").getAsInt() - b.get("wrongTimes").getAsInt());
        } else if ("DESC".equals(order)) {
            wrongs.sort((a, b) -> b.get("wrongTimes").getAsInt() - a.get("wrongTimes").getAsInt());
        }
        return wrongs;
    }

    /** What a pool's wrong questions can be filtered by. */
    private JsonObject condition(JsonObject pool, Map<String, String> params) {
        List<JsonObject> wrongs = wrongOf(pool.get("id").getAsInt());
        JsonObject result = new JsonObject();
        if (pool.get("targetType").getAsString().equals("exercise")) {
            JsonArray chapters = new JsonArray();
            JsonArray papers = new JsonArray();
            for (JsonElement e : mData.getAsJsonArray("modules")) {
                JsonObject module = e.getAsJsonObject();
                if (module.get("exerciseId").getAsInt() == pool.get("targetId").getAsInt()) {
                    chapterTree(chapters, module.get("id").getAsInt(), 0, 1, wrongs);
                }
            }
            for (JsonElement e : mData.getAsJsonArray("assessments")) {
                JsonObject assessment = e.getAsJsonObject();
                String id = assessment.get("id").getAsString();
                if (!filter(wrongs, Map.of("testpaperId", id)).isEmpty()) {
                    JsonObject paper = new JsonObject();
                    paper.addProperty("assessmentId", assessment.get("id").getAsInt());
                    paper.add("name", assessment.get("name"));
                    papers.add(paper);
                }
            }
            result.add("chapter", chapters);
            result.add("testpaper", papers);
            return result;
        }
        JsonArray plans = new JsonArray();
        JsonArray sources = new JsonArray();
        JsonArray tasks = new JsonArray();
        for (JsonObject wrong : wrongs) {
            String courseId = wrong.has("courseId") ? wrong.get("courseId").getAsString() : "";
            addOnce(plans, courseId, wrong.has("courseTitle") ? wrong.get("courseTitle").getAsString() : pool.get("name").getAsString());
            if (!sources.contains(wrong.get("mediaType"))) {
                sources.add(wrong.get("mediaType"));
            }
            if (wrong.has("taskId") && matches(params, "courseMediaType", wrong.get("mediaType").getAsString())
                    && matches(params, "classroomMediaType", wrong.get("mediaType").getAsString())) {
                addOnce(tasks, wrong.get("taskId").getAsString(), wrong.get("taskTitle").getAsString());
            }
        }
        boolean classroom = pool.get("targetType").getAsString().equals("classroom");
        result.add(classroom ? "courseSets" : "plans", plans);
        result.add(classroom ? "mediaTypes" : "source", sources);
        result.add("tasks", tasks);
        return result;
    }

    private static void addOnce(JsonArray list, String id, String title) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return;
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("title", title);
        list.add(json);
    }

    /** The chapters holding wrong questions, as a tree. */
    private void chapterTree(JsonArray list, int moduleId, int parentId, int depth, List<JsonObject> wrongs) {
        for (JsonElement e : mData.getAsJsonArray("chapters")) {
            JsonObject chapter = e.getAsJsonObject();
            if (chapter.get("moduleId").getAsInt() != moduleId || chapter.get("parentId").getAsInt() != parentId
                    || filter(wrongs, Map.of("chapterId", chapter.get("id").getAsString())).isEmpty()) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.add("id", chapter.get("id"));
            json.addProperty("parent_id", parentId);
            json.add("name", chapter.get("name"));
            json.addProperty("depth", depth);
            JsonArray children = new JsonArray();
            chapterTree(children, moduleId, chapter.get("id").getAsInt(), depth + 1, wrongs);
            json.add("children", children);
            list.add(json);
        }
    }

    // ---- helpers

    private JsonObject record(int recordId, StubServer.Request r) {
        JsonObject record = mRecords.get(recordId);
        if (record == null || record.get("userId").getAsInt() != r.userId()) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "答题记录不存在");
        }
        return record;
    }

    /** The responses of an answer body: {questionId: [answers]} from its sectionResponses. */
    private static JsonObject responses(JsonObject json) {
        JsonObject responses = new JsonObject();
        if (!json.has("section_responses")) {
            return responses;
        }
        for (JsonElement s : json.getAsJsonArray("section_responses")) {
            for (JsonElement i : s.getAsJsonObject().getAsJsonArray("item_responses")) {
                for (JsonElement q : i.getAsJsonObject().getAsJsonArray("question_responses")) {
                    JsonObject question = q.getAsJsonObject();
                    responses.add(question.get("question_id").getAsString(), question.getAsJsonArray("response"));
                }
            }
        }
        return responses;
    }

    private static JsonObject find(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "内容不存在");
    }

    private static Matcher match(String uri, String regex) {
        Matcher m = Pattern.compile(regex).matcher(uri);
        return m.matches() ? m : null;
    }

    private static int id(Matcher m, int group) {
        return Integer.parseInt(m.group(group));
    }

}
