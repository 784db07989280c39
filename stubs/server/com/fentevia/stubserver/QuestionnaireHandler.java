// Part of the stand-in for the app's servers (stubs/server): the questionnaire calls, all GraphQL mid-tier
// operations: GetPhqGadQuestions, AddPhqGadResponse, GetPhqGadResults and UpdateUserState. The questions, the score
// at which a program qualifies and those programs are read from seed.json (phq_gad); each account's last PHQ/GAD
// result and its state are kept in memory. A question marked "crisis" answered above its first choice calls for the
// crisis line. The pre-diabetes risk test (REST v4/pre-diabetes/questions/ and v4/pre-diabetes/responses/): the
// questions of seed.json (pre_diabetes), each choice with its points; the member's answers are scored by their sum
// against the seeded high-risk score.
package com.fentevia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fentevia.stubserver.Router.Auth;
import com.fentevia.stubserver.Router.GraphQlError;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QuestionnaireHandler {
    private final StubServer server;
    static final String PRE_DIABETES_CHOICE_PREFIX = "urn:vida:survey-choice:pre-diabetes-";
    /** The last result of each account, by account uuid. */
    private final Map<String, JsonObject> results = new HashMap<>();
    /** Each account's state code, by account uuid. */
    private final Map<String, String> states = new HashMap<>();

    public QuestionnaireHandler(StubServer server) {
        this.server = server;
    }

    public void register(Router router) {
        router.graphql("GetPhqGadQuestions", Auth.REQUIRED, this::questions);
        router.graphql("AddPhqGadResponse", Auth.REQUIRED, this::addResponse);
        router.graphql("GetPhqGadResults", Auth.REQUIRED, this::results);
        router.graphql("UpdateUserState", Auth.REQUIRED, this::updateState);
        router.rest("GET", "/api/v4/pre-diabetes/questions", Auth.REQUIRED, this::preDiabetesQuestions);
        router.rest("POST", "/api/v4/pre-diabetes/responses", Auth.REQUIRED, this::preDiabetesResponses);
    }

    /** The seeded questions in order, each choice with its urn (question key and choice index) instead of its points. */
    private Reply preDiabetesQuestions(Call call) {
        JsonArray items = new JsonArray();
        for (JsonElement element : server.seed().object("pre_diabetes").getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            JsonArray choices = new JsonArray();
            JsonArray seeded = question.getAsJsonArray("choices");
            for (int i = 0; i < seeded.size(); i++) {
                JsonObject choice = new JsonObject();
                choice.addProperty("order", i);
                choice.addProperty("survey_choice_urn", PRE_DIABETES_CHOICE_PREFIX + Json.string(question, "key") + "-" + i);
                choice.addProperty("text", Json.string(seeded.get(i).getAsJsonObject(), "text"));
                choices.add(choice);
            }
            question.add("choices", choices);
            question.addProperty("order", items.size());
            items.add(question);
        }
        JsonObject page = new JsonObject();
        page.add("items", items);
        return Reply.ok(page);
    }

    /** Scores the member's answers, one choice for every question, as the sum of the chosen choices' points. */
    private Reply preDiabetesResponses(Call call) {
        JsonObject body = call.json();
        if (body == null || !(HabitHandler.USER_URN_PREFIX + call.account.uuid).equals(Json.string(body, "user_urn"))
                || !body.has("responses") || !body.get("responses").isJsonArray()) {
            return Reply.error(400, "user_urn (your own) and responses are required.");
        }
        Map<String, String> answers = new HashMap<>();
        for (JsonElement element : body.getAsJsonArray("responses")) {
            JsonObject response = element.getAsJsonObject();
            answers.put(Json.string(response, "question_key"), Json.string(response, "survey_choice_urn"));
        }
        JsonObject seed = server.seed().object("pre_diabetes");
        int score = 0;
        for (JsonElement element : seed.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            String key = Json.string(question, "key");
            String urn = answers.remove(key);
            JsonArray choices = question.getAsJsonArray("choices");
            int chosen = -1;
            for (int i = 0; i < choices.size(); i++) {
                if ((PRE_DIABETES_CHOICE_PREFIX + key + "-" + i).equals(urn)) {
                    chosen = i;
                }
            }
            if (chosen < 0) {
                return Reply.error(400, "Question " + key + " is not answered with one of its choices.");
            }
            score += choices.get(chosen).getAsJsonObject().get("points").getAsInt();
        }
        if (!answers.isEmpty()) {
            return Reply.error(400, "Unknown question " + answers.keySet().iterator().next());
        }
        JsonObject result = new JsonObject();
        result.addProperty("score", score);
        result.addProperty("score_info", Json.string(seed, score >= seed.get("high_risk_score").getAsInt() ? "high_risk_info" : "low_risk_info"));
        return Reply.json(201, result);
    }

    /** The state last set for the account, or null. */
    public synchronized String stateOf(String accountUuid) {
        return states.get(accountUuid);
    }

    private JsonElement questions(Call call, JsonObject variables) {
        JsonArray questions = new JsonArray();
        for (JsonElement element : seedQuestions()) {
            JsonObject seed = element.getAsJsonObject();
            JsonObject question = new JsonObject();
            question.addProperty("__typename", "PhqGadQuestion");
            JsonArray choices = new JsonArray();
            JsonArray texts = server.seed().object("phq_gad").getAsJsonArray("choices");
            for (int i = 0; i < texts.size(); i++) {
                JsonObject choice = new JsonObject();
                choice.addProperty("__typename", "PhqGadChoice");
                choice.addProperty("order", i);
                choice.addProperty("text", texts.get(i).getAsString());
                choices.add(choice);
            }
            question.add("choices", choices);
            question.addProperty("key", Json.string(seed, "key"));
            question.addProperty("order", questions.size());
            question.addProperty("text", Json.string(seed, "text"));
            questions.add(question);
        }
        return phqGad("questions", questions);
    }

    /**
     * Scores the answers: the PHQ score sums the choices of the "phq" questions, the GAD score those of the "gad"
     * questions. Every question must be answered once with one of its choices.
     */
    private JsonElement addResponse(Call call, JsonObject variables) throws GraphQlError {
        JsonObject input = Json.object(variables, "input");
        if (input == null || !input.has("responses")) {
            throw new GraphQlError("input is required.");
        }
        checkOwnUser(call, Json.string(input, "userUrn"));
        JsonObject phqGad = server.seed().object("phq_gad");
        int choiceCount = phqGad.getAsJsonArray("choices").size();
        Map<String, Integer> answers = new LinkedHashMap<>();
        for (JsonElement element : input.getAsJsonArray("responses")) {
            JsonObject response = element.getAsJsonObject();
            String key = Json.string(response, "questionKey");
            int choice = response.get("choiceIndex").getAsInt();
            if (choice < 0 || choice >= choiceCount) {
                throw new GraphQlError("No choice " + choice + " for question " + key);
            }
            if (answers.put(key, choice) != null) {
                throw new GraphQlError("Question " + key + " answered twice.");
            }
        }
        int phq = 0;
        int gad = 0;
        boolean crisis = false;
        for (JsonElement element : seedQuestions()) {
            JsonObject question = element.getAsJsonObject();
            String key = Json.string(question, "key");
            Integer choice = answers.remove(key);
            if (choice == null) {
                throw new GraphQlError("Question " + key + " is not answered.");
            }
            if ("phq".equals(Json.string(question, "scale"))) {
                phq += choice;
            } else {
                gad += choice;
            }
            crisis |= question.has("crisis") && question.get("crisis").getAsBoolean() && choice > 0;
        }
        if (!answers.isEmpty()) {
            throw new GraphQlError("Unknown question " + answers.keySet().iterator().next());
        }
        int cutoff = phqGad.get("program_cutoff").getAsInt();
        JsonArray programs = phq >= cutoff || gad >= cutoff ? phqGad.getAsJsonArray("programs").deepCopy() : new JsonArray();
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "PhqGadResult");
        result.addProperty("gadScore", gad);
        result.addProperty("phqScore", phq);
        result.add("qualifiedProgramUrns", programs);
        result.addProperty("requiresCrisisLine", crisis);
        synchronized (this) {
            results.put(call.account.uuid, result);
        }
        return phqGad("addResponse", result);
    }

    private JsonElement results(Call call, JsonObject variables) throws GraphQlError {
        checkOwnUser(call, Json.string(variables, "userUrn"));
        JsonObject result;
        synchronized (this) {
            result = results.get(call.account.uuid);
        }
        if (result == null) {
            throw new GraphQlError("No PHQ/GAD answers yet.");
        }
        return phqGad("results", result.deepCopy());
    }

    private JsonElement updateState(Call call, JsonObject variables) throws GraphQlError {
        String uuid = Json.string(variables, "userUuid");
        String state = Json.string(variables, "state");
        if (!call.account.uuid.equals(uuid)) {
            throw new GraphQlError("You may only change your own state.");
        }
        if (state == null || !state.matches("[A-Z]{2}")) {
            throw new GraphQlError("Unknown state " + state);
        }
        synchronized (this) {
            states.put(uuid, state);
        }
        JsonObject account = new JsonObject();
        account.addProperty("__typename", "AccountMutations");
        account.addProperty("updateUserState", true);
        JsonObject data = new JsonObject();
        data.add("account", account);
        return data;
    }

    private JsonArray seedQuestions() {
        return server.seed().object("phq_gad").getAsJsonArray("questions");
    }

    private static JsonObject phqGad(String key, JsonElement value) {
        JsonObject phqGad = new JsonObject();
        phqGad.addProperty("__typename", "PhqGadQueries");
        phqGad.add(key, value);
        JsonObject data = new JsonObject();
        data.add("phqGad", phqGad);
        return data;
    }

    private static void checkOwnUser(Call call, String userUrn) throws GraphQlError {
        if (!(HabitHandler.USER_URN_PREFIX + call.account.uuid).equals(userUrn)) {
            throw new GraphQlError("You may only answer and see your own questionnaires.");
        }
    }
}
