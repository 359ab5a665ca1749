package com.brimevan.zd.viewmodel

import androidx.lifecycle.MutableLiveData

internal object AiCheckOpenResultFactory {
  /**
   * Each call yields a new holder whose value stays null until first set.
   */
  fun invoke(): MutableLiveData<Boolean> {
    return MutableLiveData()
  }
}
