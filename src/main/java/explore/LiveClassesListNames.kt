package explore

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExploreLiveClassesBinding

/** The live classes list (ScrollLiveClassesToTop's name for the screen binding's recyclerView). */
internal val ExploreLiveClassesBinding?.liveClassesList: RecyclerView
    get() = this!!.recyclerView
