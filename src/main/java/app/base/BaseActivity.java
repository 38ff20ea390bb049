package app.base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's base activity, under BindingActivity: an AppCompatActivity and nothing more. */
public abstract class BaseActivity extends AppCompatActivity {
}
