/*
 * Shows one of two fixed information lists, chosen by the integer extra "value". Value 0 gives
 * vaginal discharge entries rendered by InfoAdapter. Any other value gives three topic cards with
 * icons rendered by ChartAdapter. All text is built in onCreate, so changing the content means
 * editing these lists. The back button goes to ClickDispatcher under index 7.
 */
package dalnolor.ovulation.calendar.pregnancy.Activity;

import app.calendar.ClickDispatcher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import dalnolor.ovulation.calendar.pregnancy.R;
import dalnolor.ovulation.calendar.pregnancy.model.InfoDataModel;
import dalnolor.ovulation.calendar.pregnancy.model.InfoDataModelTest;

import app.ui2.ChartAdapter;
import app.ui2.InfoAdapter;

public class InfoActivity extends AppCompatActivity {
    public ImageView backButton;
    public ImageView loadingIcon;
    public RecyclerView recyclerView;
    /**
     * Read from the "value" extra; a missing extra counts as 0.
     */
    public int infoType;
    /**
     * Filled only in the nonzero branch and null otherwise.
     */
    public ArrayList testInfoList;
    /**
     * Filled only when infoType is 0 and null otherwise.
     */
    public ArrayList infoList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        infoType = getIntent().getIntExtra("value", 0);
        backButton = findViewById(R.id.backButton);
        loadingIcon = findViewById(R.id.loadingView);
        recyclerView = findViewById(R.id.infoRecyclerView);
        backButton.setOnClickListener(new ClickDispatcher(this, 7));
        // Only 0 selects the discharge list; every other number, negatives included, takes the
        // topics branch.
        if (infoType == 0) {
            infoList = new ArrayList();
            // The intro text ends with a colon that leads into the four day-range entries added
            // next. The colour entries follow those.
            infoList.add(new InfoDataModel("What is vaginal discharge?", "Vaginal discharge is fluid secreted from tiny glands in the vagina and cervix. This fluid leaks from the vagina each day to remove old cells and debris, keeping the vagina and reproductive tract clean and healthy.\n\nThe amount of vaginal discharge can vary significantly from person to person. The color, consistency, and amount can also change from day to day, depending on where a person is in their menstrual cycle:"));
            infoList.add(new InfoDataModel("Days 1\u20135", "At the beginning of the cycle, discharge is usually red or bloody, as the body sheds the uterine lining."));
            infoList.add(new InfoDataModel("Days 6\u201314", "Following a period, a person may notice less vaginal discharge than usual. \nAs the egg starts to develop and mature, the cervical mucus will become cloudy and white or yellow. It may feel sticky."));
            infoList.add(new InfoDataModel("Days 14\u201325", "A few days before ovulation, the mucus will be thin and slippery, \nsimilar to the consistency of egg whites. After ovulation, the mucus will go back to being cloudy, \nwhite or yellow, and possibly sticky or tacky."));
            infoList.add(new InfoDataModel("Days 25\u201328", "The cervical mucus will lighten, and a person will see less of it, before getting another period"));
            // The colour entries start here. The \n escapes in their bodies break the text into
            // separate lines.
            infoList.add(new InfoDataModel("Red", "The shade of red can vary from bright to a dark rust color. Red discharge is most commonly the result of bleeding during a period.\nMenstrual bleeding happens, on average, around every 28 days, though the normal range between 21 and 35 days. A period typically lasts for 3\u20135 days."));
            infoList.add(new InfoDataModel("White", "The shade of white can extend to include cream or light yellow. If a person has no other symptoms, white discharge is most likely a sign of healthy lubrication.\nHowever, if the white discharge has a consistency like cottage cheese or is accompanied by a strong odor, it can indicate an infection. An individual should see a doctor."));
            infoList.add(new InfoDataModel("Yellow-green", "If the discharge has a very slight yellow hue, it may not indicate a problem. This is especially likely if the hue only coincides with a change in diet or dietary supplements."));
            infoList.add(new InfoDataModel("Pink", "Discharge can be light or a much deeper pink. It usually contains a little bit of blood.\nPink discharge most commonly occurs with spotting before a period. However, it can also be a sign of implantation bleeding in early pregnancy.\nSome people experience a little bit of spotting after ovulation, which can also cause pink discharge."));
            infoList.add(new InfoDataModel("Clear", "Most ordinary vaginal discharge is clear or whitish. It may be slippery or have the consistency of egg whites.\nA person is likely to experience more clear, slippery discharge just before ovulation, during sexual arousal, and during pregnancy."));
            infoList.add(new InfoDataModel("Gray", "Gray vaginal discharge is not healthy, and it can be a symptom of a common bacterial infection"));
            // The loading icon is shown for this list and hidden for the topics list.
            loadingIcon.setVisibility(View.VISIBLE);
            // Tells RecyclerView that changes to the adapter's contents do not change the view's
            // own size.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // InfoAdapter receives only the list. ChartAdapter below also receives this activity
            // as host.
            InfoAdapter infoAdapter = new InfoAdapter();
            infoAdapter.items = infoList;
            recyclerView.setAdapter(infoAdapter);
        } else {
            testInfoList = new ArrayList();
            testInfoList.add(new InfoDataModelTest("What Is Ovulation?", R.drawable.ic_ovulation, "Let\u2019s get down to brass tacks: What happens on your ovulation day? You probably learned way back in health class that ovulation \nis the phase in your menstrual cycle when a mature egg is released from the ovary, \nsetting the stage for fertilization. Every woman is born with millions of immature eggs that wait to be released, normally one at a time, \nevery month. During ovulation the egg travels down the fallopian tube, where it may meet up \nwith a sperm and become fertilized. For most healthy women, \novulation generally happens once a month, a few weeks after menstruation begins."));
            testInfoList.add(new InfoDataModelTest("Pregnancy signs and symptoms", R.drawable.ic_pregnancy, "Missed period.\nStill, if you miss a period and notice some of the above signs or symptoms, take a home pregnancy \ntest or see your health care provider. If your home pregnancy test is positive, make an appointment with your health care provider. \nThe sooner your pregnancy is confirmed, the sooner you can begin prenatal care."));
            testInfoList.add(new InfoDataModelTest("What is female fertility?", R.drawable.ic_fertility, "Female fertility is a woman's ability to conceive a biological child. You and your\n partner might question your fertility if you've been trying to get pregnant with frequent, \nunprotected sex for at least one year \u2014 or at least six months if you're older than 35 \u2014 with no success."));
            loadingIcon.setVisibility(View.GONE);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChartAdapter chartAdapter = new ChartAdapter();
            chartAdapter.items = testInfoList;
            chartAdapter.host = this;
            // From here on, this activity is reachable from the adapter through its host field.
            recyclerView.setAdapter(chartAdapter);
        }
    }
}
