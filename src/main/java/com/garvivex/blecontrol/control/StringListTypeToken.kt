/*
 * Subclassing TypeToken keeps the List<String> type, which erasure drops, for Gson.
 */
package com.garvivex.blecontrol.control

import com.google.gson.reflect.TypeToken

class StringListTypeToken: TypeToken<List<String>>()
