/*
 * Builds the goal detail screen as a RecyclerView whose rows are derived from the current UserGoal
 * and book list, rather than from a list of items. The setters (setGoal, setBook, setBookGoal,
 * addBooks) store state and call notifyDataSetChanged. getItemCount and getItemViewType then
 * recompute sortedElements on each call, giving an ordered list of view-type ids.
 * onCreateViewHolder inflates one layout per id, and onBindViewHolder binds the stored state. It
 * also wires buttons to the five callbacks, mostly by building NavigateBundle objects for other
 * activities.
 */
package br.com.renvibex.cabeceira.modules.goalsModule.views

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.renvibex.cabeceira.bookDetail.model.Book
import br.com.renvibex.cabeceira.bookDetail.model.Goal
import br.com.renvibex.cabeceira.bookDetail.view.BookDetailActivity
import br.com.renvibex.cabeceira.chronometer.view.ScreenFlowChronometerActivity
import br.com.renvibex.cabeceira.databinding.ItemBookGoalDetailCardBinding
import br.com.renvibex.cabeceira.databinding.ItemCustomGoalDetailCardBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailBookListBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailButtonBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailHeaderBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailStatusBinding
import br.com.renvibex.cabeceira.databinding.ItemGoalDetailStatusSuccessBinding
import br.com.renvibex.cabeceira.databinding.ItemMonthlyGoalDetailCardBinding
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.modules.coreModule.enums.CustomGoalType
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalName
import br.com.renvibex.cabeceira.modules.coreModule.enums.GoalStatus
import br.com.renvibex.cabeceira.modules.coreModule.enums.bodyValue
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.GoalCallBackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.NavigateCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.interfaces.StringCallbackAction
import br.com.renvibex.cabeceira.modules.coreModule.models.UserGoal
import br.com.renvibex.cabeceira.modules.goalsModule.views.ShareGoalActivity
import br.com.renvibex.cabeceira.modules.goalsModule.views.UpsertGoalActivity
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.BookGoalDetailCardViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.CustomGoalDetailCardViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.GoalDetailBookListViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.GoalDetailButtonViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.GoalDetailHeaderViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.GoalDetailStatusSuccessViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.GoalDetailStatusViewHolder
import br.com.renvibex.cabeceira.modules.goalsModule.views.viewHolders.details.MonthlyGoalDetailCardViewHolder
import br.com.renvibex.cabeceira.util.NavigateBundle

/**
 * View Types
 */
private const val ITEM_HEADER = 0
/**
 * Each id is both a value in the list from sortedElements and the key switched on in
 * onCreateViewHolder and onBindViewHolder. sortedElements adds each id at most once, so each
 * layout shows in at most one row.
 */
private const val ITEM_CARD_BOOK_GOAL = 1
private const val ITEM_CARD_CUSTOM_GOAL = 2
private const val ITEM_CARD_CHALLENGE_GOAL = 3
private const val ITEM_BOOK_LIST = 4
private const val ITEM_STATUS = 5
private const val ITEM_STATUS_SUCCESS = 6
private const val ITEM_BUTTON = 7

/**
 * The adapter starts no activity itself; every button action is handed to one of these callbacks.
 */
class GoalDetailAdapter(
    private val navigateCallbackAction: NavigateCallbackAction,
    private val linkCallbackAction: StringCallbackAction,
    private val archiveCallbackAction: GoalCallBackAction,
    private val joinCallBackAction: StringCallbackAction,
    private val deleteActionCallback: StringCallbackAction,
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Passed by reference to each GoalDetailBookListViewHolder when it is created. addBooks
     * appends to this list and nothing here clears it, so repeated calls add up.
     */
    private val books = arrayListOf<Book>()
    /**
     * All four state fields may stay null, and holders then receive null. Click lambdas read
     * userGoal when tapped, not when bound, so they act on the latest goal set.
     */
    private var userGoal: UserGoal? = null
    private var book: Book? = null
    private var bookGoal: Goal? = null
    /**
     * Created once per adapter and handed to every book-list holder it creates.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    // View types: 0 header, 1 book goal, 2 custom goal, 3 monthly goal,
    // 4 book list, 5 status, 6 status success, 7 buttons
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_HEADER -> {
                val binding = ItemGoalDetailHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GoalDetailHeaderViewHolder(binding.root)
            }
            ITEM_CARD_BOOK_GOAL -> {
                val binding = ItemBookGoalDetailCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BookGoalDetailCardViewHolder(binding.root)
            }
            ITEM_CARD_CUSTOM_GOAL -> {
                val binding = ItemCustomGoalDetailCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CustomGoalDetailCardViewHolder(binding.root)
            }
            ITEM_CARD_CHALLENGE_GOAL -> {
                val binding = ItemMonthlyGoalDetailCardBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MonthlyGoalDetailCardViewHolder(binding.root)
            }
            ITEM_BOOK_LIST -> {
                val binding = ItemGoalDetailBookListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The holder gets the adapter's own books list object, along with the shared pool
                // and the navigation callback for its items.
                GoalDetailBookListViewHolder(
                    binding.root, viewPool, books, navigateCallbackAction
                )
            }
            ITEM_STATUS -> {
                val binding = ItemGoalDetailStatusBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GoalDetailStatusViewHolder(binding.root)
            }
            ITEM_STATUS_SUCCESS -> {
                val binding = ItemGoalDetailStatusSuccessBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GoalDetailStatusSuccessViewHolder(binding.root)
            }
            ITEM_BUTTON -> {
                val binding = ItemGoalDetailButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GoalDetailButtonViewHolder(binding.root)
            }
            else -> throw RuntimeException()
        }
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            ITEM_HEADER -> {
                val holder = viewHolder as GoalDetailHeaderViewHolder
                // The join listener is attached only when the goal has an id, and that id is
                // captured at bind time. bind runs after the listener is set up.
                userGoal?.id?.let { id ->
                    holder.binding.includeButton.atomGoalCardButton.setSafeOnClickListener {
                        joinCallBackAction.onAction(id)
                    }
                }
                holder.bind(userGoal)
            }
            ITEM_CARD_BOOK_GOAL -> {
                val holder = viewHolder as BookGoalDetailCardViewHolder
                // This button, the archived-failed button and the right failed button all send the
                // same chronometer request: the book id, EXTRA_REQUEST_GOAL set to 1, and request
                // code 42. Only the left failed button archives instead.
                holder.binding.tvBookGoalInProgressButton.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", userGoal?.bookId)
                        putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", 1)
                    }
                    val navigateBundle = NavigateBundle(
                        kClass = ScreenFlowChronometerActivity::class,
                        bundle = bundle,
                        requestCode = 42
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                holder.archivedFailedGoalButton.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", userGoal?.bookId)
                        putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", 1)
                    }
                    val navigateBundle = NavigateBundle(
                        kClass = ScreenFlowChronometerActivity::class,
                        bundle = bundle,
                        requestCode = 42
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                holder.failedGoalLeftButton.setSafeOnClickListener {
                    // archiveCallbackAction receives the nullable userGoal as read at tap time.
                    archiveCallbackAction.onAction(userGoal)
                }
                holder.failedGoalRightButton.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", userGoal?.bookId)
                        putInt("br.com.renvibex.cabeceira.EXTRA_REQUEST_GOAL", 1)
                    }
                    val navigateBundle = NavigateBundle(
                        kClass = ScreenFlowChronometerActivity::class,
                        bundle = bundle,
                        requestCode = 42
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                // bind also takes book and bookGoal, which may arrive through separate setter
                // calls, each followed by a full redraw.
                holder.bind(userGoal, book, bookGoal)
            }
            ITEM_CARD_CUSTOM_GOAL -> {
                val holder = viewHolder as CustomGoalDetailCardViewHolder
                // Both the archived button and the right button open UpsertGoalActivity with the
                // goal as EXTRA_EDIT_GOAL. The cast to Parcelable? lets a null goal go in as a
                // null extra.
                holder.archivedCustomGoalButton.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL", userGoal as Parcelable?)
                    }
                    val navigateBundle = NavigateBundle(
                        kClass = UpsertGoalActivity::class,
                        bundle = bundle
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                holder.customGoalLeftButton.setSafeOnClickListener {
                    archiveCallbackAction.onAction(userGoal)
                }
                holder.customGoalRightButton.setSafeOnClickListener {
                    val bundle = Bundle().apply {
                        putParcelable("br.com.renvibex.cabeceira.EXTRA_EDIT_GOAL", userGoal as Parcelable?)
                    }
                    val navigateBundle = NavigateBundle(
                        kClass = UpsertGoalActivity::class,
                        bundle = bundle
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                holder.bind(userGoal)
            }
            ITEM_CARD_CHALLENGE_GOAL -> {
                val holder = viewHolder as MonthlyGoalDetailCardViewHolder
                holder.monthlyGoalButton.setSafeOnClickListener {
                    // A null goal, card info or redirect URL still fires the callback, with an
                    // empty string.
                    val link = userGoal?.challengeCardInfo?.redirectUrl ?: ""
                    linkCallbackAction.onAction(link)
                }
                holder.bind(userGoal)
            }
            ITEM_BOOK_LIST -> {
                val holder = viewHolder as GoalDetailBookListViewHolder
                // The book-list holder works from the list it got at creation, so bind takes no
                // argument.
                holder.bind()
            }
            ITEM_STATUS -> {
                val holder = viewHolder as GoalDetailStatusViewHolder
                holder.bind(userGoal)
            }
            ITEM_STATUS_SUCCESS -> {
                val holder = viewHolder as GoalDetailStatusSuccessViewHolder
                // The success row's button sends the goal to ShareGoalActivity under
                // EXTRA_NAVIGATE_GOAL.
                holder.button.atomGoalCardButton.setSafeOnClickListener {
                    val navigateBundle = NavigateBundle(
                        kClass = ShareGoalActivity::class,
                        bundle = Bundle().apply {
                            putParcelable("br.com.renvibex.cabeceira.EXTRA_NAVIGATE_GOAL", userGoal as Parcelable?)
                        }
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                holder.bind(userGoal)
            }
            ITEM_BUTTON -> {
                val holder = viewHolder as GoalDetailButtonViewHolder
                // Unlike the other rows, bind here runs before the listeners are attached.
                holder.bind()
                holder.binding.btnSeeBook.setSafeOnClickListener {
                    val navigateBundle = NavigateBundle(
                        kClass = BookDetailActivity::class,
                        bundle = Bundle().apply {
                            putString("br.com.renvibex.cabeceira.EXTRA_BOOK_ID", userGoal?.bookId)
                        }
                    )
                    navigateCallbackAction.onAction(navigateBundle)
                }
                holder.binding.btnDeleteGoal.setSafeOnClickListener {
                    // A missing goal or id reaches the delete callback as an empty string.
                    val id = userGoal?.id ?: ""
                    deleteActionCallback.onAction(id)
                }
            }
            else -> throw RuntimeException()
        }
    }

    /**
     * Recomputed on every call, so the count follows whatever state the last setter or addBooks
     * left.
     */
    override fun getItemCount(): Int = sortedElements().size

    /**
     * position indexes the ordered id list, so the id found at a position is that row's view type.
     */
    override fun getItemViewType(position: Int): Int {
        val sortedList = sortedElements()
        return sortedList[position]
    }

    /**
     * The order is fixed: header, then a status or success row, then goal cards, then the book
     * list, then buttons. For example, an in-progress book goal with two books gives [0, 5, 1, 4,
     * 7]. A successful custom goal of type PAGE with no books gives [0, 6, 2]. A null goal with no
     * books gives [0].
     */
    private fun sortedElements(): List<Int> {
        // A custom goal gets its card when its type is PAGE or its status is FAILED; any other
        // custom goal shows no card.
        val isPageCustom = userGoal?.name == GoalName.CUSTOM_GOAL.bodyValue() &&
                userGoal?.type == CustomGoalType.PAGE.bodyValue()
        val isFailedCustom = userGoal?.name == GoalName.CUSTOM_GOAL.bodyValue() &&
                userGoal?.status == GoalStatus.FAILED.bodyValue()
        val isMonthlyGoal = userGoal?.name == GoalName.MONTHLY_BOOK.bodyValue()
        val isBookGoal = userGoal?.name == GoalName.BOOK_GOAL.bodyValue()

        val list = arrayListOf(ITEM_HEADER)

        when {
            // IN_PROGRESS and FAILED both add the same status row; other statuses add no status
            // row here.
            userGoal?.status == GoalStatus.IN_PROGRESS.bodyValue() -> {
                list.add(ITEM_STATUS)
            }
            userGoal?.status == GoalStatus.FAILED.bodyValue() -> {
                list.add(ITEM_STATUS)
            }
        }

        if (userGoal?.status == GoalStatus.SUCCESS.bodyValue()) {
            list.add(ITEM_STATUS_SUCCESS)
        }

        if (isBookGoal) {
            list.add(ITEM_CARD_BOOK_GOAL)
        }

        if (isMonthlyGoal) {
            list.add(ITEM_CARD_CHALLENGE_GOAL)
        }

        if (isPageCustom || isFailedCustom) {
            list.add(ITEM_CARD_CUSTOM_GOAL)
        }

        if (books.isNotEmpty()) {
            list.add(ITEM_BOOK_LIST)
        }

        // Buttons appear only for book goals that are not AVAILABLE, such as a failed or
        // in-progress book goal.
        if (isBookGoal && userGoal?.status != GoalStatus.AVAILABLE.bodyValue()) {
            list.add(ITEM_BUTTON)
        }

        return list
    }

    /**
     * Appends rather than replaces, then redraws every row.
     */
    fun addBooks(bookList: ArrayList<Book>) {
        this.books.addAll(bookList)
        notifyDataSetChanged()
    }

    fun setBook(newBook: Book?) {
        this.book = newBook
        notifyDataSetChanged()
    }

    /**
     * A new goal can change the whole row layout, because sortedElements derives every row except
     * the book list from it.
     */
    fun setGoal(newUserGoal: UserGoal?) {
        this.userGoal = newUserGoal
        notifyDataSetChanged()
    }

    fun setBookGoal(newBookGoal: Goal?) {
        this.bookGoal = newBookGoal
        notifyDataSetChanged()
    }
}
