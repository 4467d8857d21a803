/*
 * Sends the feedback the user types through FeedbackViewModel. Sending shows a spinner. Success
 * shows a toast and closes the screen. An error hides the spinner and shows a toast, but keeps the
 * text so the user can send again.
 */
package br.com.renvibex.cabeceira.main.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.databinding.ActivityFeedbackBinding
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.extension.setSafeOnClickListener
import br.com.renvibex.cabeceira.main.network.FeedBackNetworking
import br.com.renvibex.cabeceira.main.viewmodel.FeedbackViewModel
import br.com.renvibex.cabeceira.main.viewmodel.FeedbackViewModelFactory

/**
 * Opened when the user says they don't like the app in the review prompt: sends what they write.
 */
class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    /**
     * Lazy, so the view model is built on first use after the activity exists; ViewModelProvider
     * keeps the same instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, FeedbackViewModelFactory(FeedBackNetworking()).factory)[FeedbackViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFeedback)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.textFeedbackControl.setSafeOnClickListener {
            val feedback = binding.editTextFeedback.text.toString()
            // Blank or whitespace-only text is ignored without any message, and the spinner stays
            // hidden.
            if (feedback.isNotBlank()) {
                binding.progressFeedback.visibility = View.VISIBLE
                viewModel.sendFeedback(feedback)
            }
        }
        viewModel.success.observe(this) {
            longToast(getString(R.string.feedback_sent))
            finish()
        }
        viewModel.showError.observe(this) {
            binding.progressFeedback.visibility = View.GONE
            longToast(getString(R.string.feedback_error))
        }
    }

    /**
     * Up closes the screen instead of navigating to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
