/*
 * Fetches image info by id into a Resource LiveData that starts at EMPTY, and submits new image
 * data. Each runs in a viewModelScope coroutine using a Koin-resolved use case.
 */
package com.garvovel.core.presentation.viewModel

import com.garvovel.core.data.source.remote.image.dto.responses.ImageInfoResponse as ImageInfo
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import image.CreateImageUseCase
import image.FetchImageInfoUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.resource.Resource
import app.resource.Status

class ImageViewModel : BaseViewModel() {

    val fetchImageInfoUseCase by lazy(SYNCHRONIZED) { get<FetchImageInfoUseCase>() }
    private val createImageUseCase by lazy(SYNCHRONIZED) { get<CreateImageUseCase>() }

    /**
     * ImageInfo is an alias for the remote ImageInfoResponse DTO, so the UI observes the network
     * response type directly.
     */
    val imageInfoResult = MutableLiveData<Resource<ImageInfo>>(Resource(Status.EMPTY))

    fun imageInfoResult(): LiveData<Resource<ImageInfo>> = imageInfoResult

    fun getImageInfo(imageId: Long) {
        viewModelScope.launch {
            fetchImageInfoUseCase(params = imageId, result = imageInfoResult)
        }
    }

    /**
     * imageData is passed on as a plain String, and no LiveData reports the outcome of the
     * submission.
     */
    fun submitImage(imageData: String) {
        viewModelScope.launch {
            createImageUseCase(params = imageData)
        }
    }
}
