/*
 * Declares an empty singleton object that holds no constants or members.
 */
package com.garvivex.net.business.garvivex

object YedeaConstants
