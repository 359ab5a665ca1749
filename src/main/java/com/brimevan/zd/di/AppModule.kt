/*
 * Registers the app's view models with Koin, one small module per view model, and gathers them
 * into a single list for loading into the container. Each view model is built with no arguments,
 * so the definitions do not depend on one another.
 */
package com.brimevan.zd.di

import com.brimevan.zd.viewmodel.CarViewModel
import com.brimevan.zd.viewmodel.DeviceViewModel
import com.brimevan.zd.viewmodel.EleSettingViewModel
import com.brimevan.zd.viewmodel.EquityServerViewModel
import com.brimevan.zd.viewmodel.FriendViewModel
import com.brimevan.zd.viewmodel.GreenEnergyViewModel
import com.brimevan.zd.viewmodel.InstallViewModel
import com.brimevan.zd.viewmodel.IntegralViewModel
import com.brimevan.zd.viewmodel.LoginViewModel
import com.brimevan.zd.viewmodel.MsgViewModel
import com.brimevan.zd.viewmodel.NewDeviceViewModel
import com.brimevan.zd.viewmodel.PasswordViewModel
import com.brimevan.zd.viewmodel.PersonViewModel
import com.brimevan.zd.viewmodel.RecordViewModel
import com.brimevan.zd.viewmodel.UserViewModel
import org.koin.dsl.module

/**
 * Koin's `single` creates one instance on first request and hands back that same object for as
 * long as the container runs, so state kept in this view model lasts across every screen that
 * injects it.
 */
val loginViewModel = module { single { LoginViewModel() } }
val personViewModel = module { single { PersonViewModel() } }
val passwordViewModel = module { single { PasswordViewModel() } }
val carViewModel = module { single { CarViewModel() } }
val deviceViewModel = module { single { DeviceViewModel() } }
val friendViewModel = module { single { FriendViewModel() } }
val recordViewModel = module { single { RecordViewModel() } }
val eleSettingViewModel = module { single { EleSettingViewModel() } }
val equityServerViewModel = module { single { EquityServerViewModel() } }
val msgViewModel = module { single { MsgViewModel() } }
val installViewModel = module { single { InstallViewModel() } }
val greenEnergyViewModel = module { single { GreenEnergyViewModel() } }
val integralViewModel = module { single { IntegralViewModel() } }
val newDeviceViewModel = module { single { NewDeviceViewModel() } }
val userViewModel = module { single { UserViewModel() } }

/**
 * Lists all fifteen modules declared above. Because no definition resolves another, their order
 * here does not affect how any instance is created.
 */
val appModule = listOf(
    loginViewModel,
    personViewModel,
    passwordViewModel,
    carViewModel,
    deviceViewModel,
    friendViewModel,
    recordViewModel,
    eleSettingViewModel,
    equityServerViewModel,
    msgViewModel,
    installViewModel,
    greenEnergyViewModel,
    integralViewModel,
    newDeviceViewModel,
    userViewModel
)
