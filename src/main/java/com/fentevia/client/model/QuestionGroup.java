package com.fentevia.client.model;

import com.fentevia.client.model.type.QuestionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a {@link SurveyQuestionGroup} and
 * {@link SurveyCustomerResponse} belonging to that group
 */
public class QuestionGroup implements Serializable {
    private SurveyQuestionGroup questionGroup;
    private List<Question> questionList;
    private boolean enabled;
    private String surveyResourceURI, programUnitInstanceURI;

    /**
     * Construct a {@link QuestionGroup} from a {@link SurveyQuestionGroup}
     */
    public QuestionGroup(SurveyQuestionGroup questionGroup, String surveyResourceURI) {
        // This group starts with no questions, and callers fill it through add().
        // programUnitInstanceURI stays null here.
        questionList = new ArrayList<>();
        enabled = true;
        this.questionGroup = questionGroup;
        this.surveyResourceURI = surveyResourceURI;
    }

    /**
     * Construct a {@link QuestionGroup} from a {@link SurveyQuestionGroup} and list of
     * {@link SurveyCustomerResponse}
     *
     * @param customerResponseList {@code customerResponseList} must contain the entire
     *                             {@link QuestionGroup} response list
     */
    public QuestionGroup(String programUnitInstanceURI,
                         SurveyQuestionGroup questionGroup, List<SurveyCustomerResponse>
                                 customerResponseList, boolean enabled) {
        // This constructor leaves surveyResourceURI null, so which URI is set depends on the
        // constructor used.
        questionList = new ArrayList<>();
        this.programUnitInstanceURI = programUnitInstanceURI;
        this.questionGroup = questionGroup;
        this.enabled = enabled;

        // Questions keep the order of questionGroup.getQuestions(). Each one gets only the
        // responses whose question URI matches, in customerResponseList order. Responses to
        // questions outside the group are dropped. A question with no responses gets an empty
        // list, not null.
        for (SurveyQuestion question : questionGroup.getQuestions()) {
            List<SurveyCustomerResponse> subCustomerResponseList = new ArrayList<>();
            for (SurveyCustomerResponse customerResponse : customerResponseList) {
                // getResourceURI() of every question must be non-null, because equals is called on
                // it.
                if (question.getResourceURI().equals(customerResponse
                        .getQuestionResourceURI())) {
                    subCustomerResponseList.add(customerResponse);
                }
            }
            add(question, subCustomerResponseList);
        }
    }

    /**
     * Adds a question and sub-array of {@link SurveyCustomerResponse}
     */
    public void add(
            SurveyQuestion question,
            List<SurveyCustomerResponse> subCustomerResponseList) {
        // The response list is stored as passed, not copied, so later changes to it show through.
        Question q = new Question(question, subCustomerResponseList);
        questionList.add(q);
    }

    /**
     * Retrieves a list of questions and associated question responses
     *
     * @return List of {@link Question} for the given {@link SurveyQuestionGroup}
     */
    public List<Question> getQuestionList() {
        // The live list is returned, and changes made by callers alter this group.
        return questionList;
    }

    /**
     * Resource URI of the associated survey
     *
     * @return survey resource URI (if exists)
     */
    public String getSurveyResourceURI() {
        return surveyResourceURI;
    }

    /**
     * The associated {@link SurveyQuestionGroup}
     *
     * @return {@link SurveyQuestionGroup}
     */
    public SurveyQuestionGroup getQuestionGroup() {
        return questionGroup;
    }

    /**
     * Returns Program Unit Instance URI (if exists)
     *
     * @return Program Unit Instance URI
     */
    public String getProgramUnitInstanceURI() {
        return programUnitInstanceURI;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Pairs a SurveyQuestion with its responses. Most getters hand off to surveyQuestion.
     */
    public static class Question implements Serializable {
        private SurveyQuestion surveyQuestion;
        private List<SurveyCustomerResponse> customerResponseList;

        public Question(SurveyQuestion surveyQuestion, List<SurveyCustomerResponse>
                customerResponseList) {
            this.surveyQuestion = surveyQuestion;
            this.customerResponseList = customerResponseList;
        }

        /**
         * Finds the response in {@link Question#customerResponseList} for the given answer choice
         *
         * @return the matching response, or null if none
         */
        public SurveyCustomerResponse getResponse(SurveyAnswerChoice answerChoice) {

            // response provided by user for this question
            for (SurveyCustomerResponse response : customerResponseList) {
                // Matches by answer-choice URI and returns the first match. Responses with no
                // answer choice have a null URI and never match. answerChoice must have a non-null
                // URI.
                if (answerChoice.getResourceURI().equals(response.getAnswerChoiceResourceURI())) {
                    return response;
                }
            }

            // question has not been answered
            return null;
        }

        /**
         * Returns the index of the answer at {@code answerStr}
         *
         * @param answerStr string name of the answer choice
         * @return index of the answer choice
         */
        public int findAnswerChoice(String answerStr) {
            return surveyQuestion.findAnswerChoice(answerStr);
        }

        public List<SurveyAnswerChoice> getAnswerChoices() {
            return surveyQuestion.getAnswerChoices();
        }

        /**
         * All {@link SurveyCustomerResponse} for this question
         *
         * @return {@link SurveyCustomerResponse List}
         */
        public List<SurveyCustomerResponse> getCustomerResponseList() {
            return customerResponseList;
        }

        public QuestionType getQuestionType() {
            return surveyQuestion.getQuestionType();
        }

        public SurveyQuestion getSurveyQuestion() {
            return surveyQuestion;
        }

        public String getText() {
            return surveyQuestion.getText();
        }

        public boolean isResponseRequired() {
            return surveyQuestion.isResponseRequired();
        }

        public boolean isSingleAnswerSelection() {
            return surveyQuestion.isSingleAnswerSelection();
        }

        public void setCustomerResponseList(
                List<SurveyCustomerResponse> customerResponseList) {
            // Replaces the whole response list. The new list is not copied.
            this.customerResponseList = customerResponseList;
        }
    }
}
