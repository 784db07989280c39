package com.fentevia.client.goals.model

/**
 * A goal template that also carries the commitment message shown when the goal is set.
 */
interface GoalTemplate2 : GoalTemplate {
    val commitmentMessage: String
}
