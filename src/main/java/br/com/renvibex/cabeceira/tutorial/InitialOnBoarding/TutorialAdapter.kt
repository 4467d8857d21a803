/*
 * Feeds the onboarding pager four pages built from a fixed list of Tutorial entries. The list is
 * built once when the adapter is created, and its strings are read from the context at that time.
 * For each position the pager asks for, the adapter inflates a page and fills it from the matching
 * entry. It then adds the page to the container and returns the view itself as the page key, which
 * both the equality check and removal depend on.
 */
package br.com.renvibex.cabeceira.tutorial.InitialOnBoarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import br.com.renvibex.cabeceira.R

class TutorialAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Built during construction, so every string lookup happens once and the context must already
     * be usable; list order is page order, with the imageless welcome page at position 0.
     */
    private val infos: ArrayList<Tutorial> = getInfos()

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so plain equality tells which
        // view belongs to which page.
        return view == obj
    }

    override fun getCount(): Int {
        // Always four, since the list is never changed after construction.
        return infos.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below;
        // attaching here as well would add it twice.
        val view =
            LayoutInflater.from(context).inflate(R.layout.tutorial_item, container, false)

        val tutorial = infos[position]
        // Pages without an image are the welcome page; the rest are tutorial steps
        if (tutorial.image != null) {
            // Step pages hide the welcome group and show the steps group; the welcome branch
            // touches neither, so it keeps whatever visibility the inflated layout declares.
            val groupWelcome: Group = view.findViewById(R.id.group_welcome)
            groupWelcome.visibility = View.GONE

            val groupTutorial: Group = view.findViewById(R.id.group_tutorial_steps)
            groupTutorial.visibility = View.VISIBLE

            val title: TextView = view.findViewById(R.id.text_tutorial_page_title)
            title.text = tutorial.title

            val description: TextView = view.findViewById(R.id.text_tutorial_description)
            description.text = tutorial.description

            val imageView: ImageView = view.findViewById(R.id.image_tutorial)
            // The null check above smart-casts image to a non-null Int here.
            imageView.setImageResource(tutorial.image)

            val background: ConstraintLayout =
                view.findViewById(R.id.constraint_tutorial_root)
            // backgroundColor holds a color resource id rather than a color value, so it is
            // resolved through ContextCompat first.
            background.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    tutorial.backgroundColor
                )
            )
        } else {
            val title: TextView = view.findViewById(R.id.text_welcome_title)
            title.text = tutorial.title

            val description: TextView = view.findViewById(R.id.text_welcome_description)
            description.text = tutorial.description
        }

        // The pager expects instantiateItem to add the page to the container itself before
        // returning its key.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because every key handed out by instantiateItem is the page view.
        container.removeView(obj as View)
    }

    private fun  getInfos(): ArrayList<Tutorial> {
        return arrayListOf(
            Tutorial(
                title = context.getString(R.string.welcome_title),
                description = context.getString(R.string.welcome_description),
                backgroundColor = R.color.white
            ),
            Tutorial(
                image = R.drawable.ic_tutorial_book,
                title = context.getString(R.string.tutorial_title_screen_1),
                description = context.getString(R.string.tutorial_description_screen_1),
                backgroundColor = R.color.fair_pink
            ),
            Tutorial(
                image = R.drawable.ic_tutorial_cabeceira,
                title = context.getString(R.string.tutorial_title_screen_2),
                description = context.getString(R.string.tutorial_description_screen_2),
                backgroundColor = R.color.glacial
            ),
            Tutorial(
                image = R.drawable.ic_tutorial_clock,
                title = context.getString(R.string.tutorial_title_3),
                description = context.getString(R.string.tutorial_description_screen_3),
                backgroundColor = R.color.serenade
            )
        )
    }

}
