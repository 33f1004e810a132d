/*
 * Builds ViewModels from a fixed list of initializers: create looks for an exact class match and
 * passes the extras to the matching lambda.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    private val initializers = initializers
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every initializer for the class is run; the last match decides the result.
        initializers.forEach { initializer ->
            if (initializer.viewModelClass == modelClass) {
                viewModel = initializer.initializer.invoke(extras)
            }
        }
        // Class equality is exact, so a subclass of a registered class finds no match and ends
        // here with IllegalArgumentException.
        return (viewModel ?: throw IllegalArgumentException("No initializer set for given class " + modelClass.name)) as T
    }
}
