/*
 * Registers the four login data mappers with Koin as factories, so each injection builds a new
 * mapper instance rather than sharing one.
 */
package com.telrotra.android.login.common.di.module

import com.telrotra.android.login.data.mapper.CheckIfUserExistMapper
import com.telrotra.android.login.data.mapper.CreateUserMapper
import com.telrotra.android.login.data.mapper.LoginTypesMapper
import com.telrotra.android.login.data.mapper.LoginUserMapper
import org.koin.dsl.module

val loginMapperModule = module {
    factory { CheckIfUserExistMapper() }
    factory { CreateUserMapper() }
    factory { LoginUserMapper() }
    factory { LoginTypesMapper() }
}
