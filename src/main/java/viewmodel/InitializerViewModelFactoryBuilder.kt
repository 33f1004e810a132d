package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerViewModelFactoryBuilder {
    private val initializers = mutableListOf<ViewModelInitializer<*>>()
    fun <T : ViewModel> addInitializer(
        cls: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        // Order is kept; a later initializer for the same class wins in InitializerViewModelFactory.
        initializers += ViewModelInitializer(cls.java, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        // Copies the current list, so later addInitializer calls leave built factories unchanged.
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }
}
