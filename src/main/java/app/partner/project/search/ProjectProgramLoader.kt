/*
 * Parses a JSON string of Project objects with Moshi and finds each project whose slug equals "/"
 * plus presenter.programSlug. It hands that project to projectStore and builds
 * presenter.programTag from its tags. It then calls fetchProjectProgram, whether or not any
 * project matched.
 */
package app.partner.project.search

import app.ui.callbacks.ProjectSelectionListener
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.functions.Consumer
import mu.sekolah.android.data.model.Project

class ProjectProgramLoader<T>(private val presenter: ProductListPresenter, private val projectStore: ProjectSelectionListener): Consumer<T> {
    override fun accept(t: T) {
        t as String
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(List::class.java, Project::class.java)
        // Malformed JSON throws, and a literal null document fails the non-null assertion.
        val projectsModel = moshi.adapter<List<Project>>(type).fromJson(t)!!
        projectsModel.indices.forEach {
            if (projectsModel[it].slug == "/${presenter.programSlug}") {
                projectStore.onProjectSelected(projectsModel[it])
                // When a project has several tags, each tag is appended to the current programTag,
                // with a comma after every tag except the last. With tags "a" and "b" and an empty
                // programTag, the result is "a," and then "a,b". A single tag replaces programTag.
                projectsModel[it].tag.indices.forEach { index ->
                    presenter.programTag =
                        when {
                            projectsModel[it].tag.size > 1 -> {
                                "${presenter.programTag}${projectsModel[it].tag[index]}${if (index != projectsModel[it].tag.size - 1) "," else ""}"
                            }
                            else -> projectsModel[it].tag[index]
                        }
                }
            }
        }
        presenter.fetchProjectProgram()
    }
}
