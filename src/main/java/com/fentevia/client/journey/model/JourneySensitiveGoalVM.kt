/*
 * Wraps one Name value; the class adds no other state or logic.
 */
package com.fentevia.client.journey.model

import com.fentevia.client.model.Name

class JourneySensitiveGoalVM (val name: Name)
