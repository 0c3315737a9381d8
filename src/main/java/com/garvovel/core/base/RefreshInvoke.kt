package com.garvovel.core.base
/** `useCase(refresh = true, result = r)`: the refresh flag is the use case's parameter. */
suspend operator fun <T> SuspendUseCase<Boolean, *>.invoke(refresh: Boolean, result: dev.icerock.moko.mvvm.livedata.MutableLiveData<app.resource.Resource<T>>) =
    invoke(params = refresh, result = result)
