package `in`.raldaza.dailyinvoice

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import `in`.raldaza.dailyinvoice.databinding.ActivityMainBinding

/**
 * The launcher activity. Its navHostFragment holds the navigation graph, which starts at the home
 * screen.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
