/*
 * Shows a guide as a vertical list whose length grows as the user unlocks more stages. A counter
 * stored under the key "index" in appSettings.preferences sets how many GuideItem entries onCreate
 * builds: 6, 8, 10 or 12. advanceStage raises that counter by two and calls restartWithGuide,
 * which rebuilds the activity so the next onCreate creates the longer list. A "guide" flag in the
 * same preferences carries a one-time hint across that restart. The show-more row is hidden once
 * the counter reaches the MaxIndex string resource.
 */
package com.TelvoNor.BabyliriousMobileSecrets.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.guide.app.activity.DelayedTask;
import com.guide.app.activity.DismissListener;
import com.guide.app.activity.MenuListener;
import com.guide.app.activity.ShellHelper;
import com.guide.app.activity.ShowMoreListener;
import com.guide.app.adapter.GuideItem;
import com.guide.app.adapter.ItemAdapter;
import com.guide.app.helper.MenuHelper;
import com.guide.app.helper.NativeAdHelper;
import com.guide.app.utils.AppSettings;
import com.guide.app.utils.ShareHelper;
import dev.fonts.util.FontHelper;

import com.TelvoNor.BabyliriousMobileSecrets.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * Fields are public and several are also returned by the static accessors below. Only handler and
 * delayedTask exist from construction. The others are assigned in onCreate, except snackbar, which
 * is assigned only when showSnackbar runs, so none of them should be read before onCreate.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Labels loaded from the Name_item string array. Entry i labels items[i], so the array must
     * hold at least as many entries as the largest list built, which is 12 entries when the
     * counter reaches 12.
     */
    public String[] itemNames;

    /**
     * Created when the activity is constructed, so it posts to that thread's message queue.
     * onCreate uses it to schedule delayedTask 200 ms later.
     */
    public final Handler handler = new Handler();
    /**
     * Bound to this activity at construction. It runs twice on a fresh launch: directly from
     * onStart and once more through the delayed post queued in onCreate.
     */
    public final Runnable delayedTask = new DelayedTask(this);
    /**
     * Number of guide entries currently unlocked. It mirrors the "index" preference, and both
     * onCreate and advanceStage reread the preference instead of trusting this cached copy.
     */
    public int stageIndex;
    /**
     * Backing list for the RecyclerView. Its length is fixed at the stageIndex seen by onCreate,
     * so unlocking more stages needs a new activity instance rather than a change to this array.
     */
    public GuideItem[] items;
    /**
     * Holds the most recent snackbar built by showSnackbar, and stays null until that method first
     * runs.
     */
    public Snackbar snackbar;
    public ImageButton showMoreButton;
    public MenuHelper menuHelper;
    /**
     * True only if some network reported the CONNECTED state while onCreate ran. This class
     * computes it once and never refreshes it.
     */
    public boolean connected;
    /**
     * Source of the preferences that hold "index" and "guide", and of the isDarkTheme choice used
     * to pick the theme.
     */
    public AppSettings appSettings;



    /**
     * Advances the guide to the next stage.
     */
    public static void advanceStage(MainActivity activity) {
        // Reads the counter from preferences instead of the field, so the decision uses the stored
        // value. For example, a stored 6 writes 8 and restarts, and the next onCreate then builds
        // eight items, adding items[6] and items[7].
        activity.stageIndex = activity.appSettings.preferences.getInt("index", -1);
        // Only 6, 8 and 10 advance, and each jumps two stages, matching the two entries each tier
        // adds in onCreate. Every other value falls to the default branch.
        switch (activity.stageIndex) {
            case 6: {
                // commit writes synchronously, so the new counter is saved before restartWithGuide
                // starts the new instance that reads it in onCreate.
                SharedPreferences.Editor editor = activity.appSettings.preferences.edit();
                editor.putInt("index", 8);
                editor.commit();
                // The list is built only in onCreate into a fixed-size array, so the activity is
                // restarted to show the newly unlocked entries.
                activity.restartWithGuide();
                break;
            }
            case 8: {
                SharedPreferences.Editor editor = activity.appSettings.preferences.edit();
                editor.putInt("index", 10);
                editor.commit();
                activity.restartWithGuide();
                break;
            }
            case 10: {
                SharedPreferences.Editor editor = activity.appSettings.preferences.edit();
                editor.putInt("index", 12);
                editor.commit();
                activity.restartWithGuide();
                break;
            }
            // Reached for 12 (the last tier), for -1 when the counter was never written, and for
            // any other value. Nothing is written and no restart happens; only a short toast
            // appears.
            default:
                Toast.makeText(activity, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Returns the flag computed once in onCreate, or false if onCreate has not run yet.
     */
    public static boolean isConnected(MainActivity activity) {
        return activity.connected;
    }

    /**
     * Returns the helper created in onCreate, which has MenuListener attached; it is null before
     * onCreate.
     */
    public static MenuHelper getMenuHelper(MainActivity activity) {
        return activity.menuHelper;
    }

    /**
     * Returns the button found in onCreate, the one that gets the ShowMoreListener; it is null
     * before onCreate.
     */
    public static ImageButton getShowMoreButton(MainActivity activity) {
        return activity.showMoreButton;
    }

    /**
     * Returns the handler that delayedTask is posted on, so code holding only the activity can use
     * the same message queue.
     */
    public static Handler getHandler(MainActivity activity) {
        return activity.handler;
    }

    /**
     * Sets the guide flag, then replaces this instance with a fresh MainActivity. The next
     * onCreate reads the flag, shows the swipe hint once and writes 0 back.
     */
    public final void restartWithGuide() {
        SharedPreferences.Editor editor = appSettings.preferences.edit();
        editor.putInt("guide", 1);
        // The flag is committed synchronously before startActivity, so the new instance is certain
        // to see the value 1.
        editor.commit();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing this instance leaves only the rebuilt activity, so the back button does not
        // return to the shorter list.
        finish();
    }

    /**
     * Setup order matters. The theme is applied before super.onCreate, the content view before any
     * findViewById, the counter is settled before the items array is sized, and the array is
     * filled before the adapter receives it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // AppSettings is created first because the theme choice depends on it. setTheme must run
        // before super.onCreate and setContentView so the inflated views take that theme.
        appSettings = new AppSettings(this);
        if (appSettings.isDarkTheme()){
            setTheme(R.style.darktheme);
        }else {
            setTheme(R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
        // ShellHelper.setup runs only on API level 28 (Android P) and below. Any exception it
        // throws is swallowed, so startup continues either way.
        if(Build.VERSION.SDK_INT<=Build.VERSION_CODES.P) {
            try {ShellHelper.setup();} catch (Exception ignored) {}}
        setContentView(R.layout.activity_main);

        // The font choice is read from the SharedPreferences file named "filename", accessed
        // directly here rather than through appSettings.
        SharedPreferences pref = getSharedPreferences("filename", Context.MODE_PRIVATE);

        FontHelper fonts = new FontHelper(this);
        // Values 1, 2 and 3 load one of three bundled font files. The missing value -1, or any
        // other number, matches no case, since there is no default branch, so the font stays
        // unchanged.
        switch (pref.getInt("font", -1)) {
            case 1:
                fonts.loadFont(this,"fonts/firstfont.ttf",true);
                break;
            case 2:
                fonts.loadFont(this,"fonts/secondfont.ttf",true);
                break;
            case 3:
                fonts.loadFont(this,"fonts/thirdfont.ttf",true);
                break;


        }


        // Making the toolbar the action bar is what lets onCreateOptionsMenu inflate R.menu.main
        // into it. showOverflowMenu then asks it to open the overflow items.
        Toolbar toolbar=  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.showOverflowMenu();

        // The helper gets a MenuListener built with this activity and stays reachable later
        // through the field or getMenuHelper.
        menuHelper = new MenuHelper(this);
        menuHelper.setListener(new MenuListener(this));

        // The flag starts false and each network is checked in turn; the first CONNECTED one sets
        // it and ends the loop. A null manager or a null array leaves it false, the same result as
        // finding no connection.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connected = false;
        if (connectivity != null) {
            NetworkInfo[] netInfo = connectivity.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo aNetInfo : netInfo) {
                    if (aNetInfo.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }
        }

        // showMoreRow is the surrounding layout, and hiding it removes the whole show-more row.
        // showMoreButton is the button inside it that receives the click listener.
        LinearLayout showMoreRow =  findViewById(R.id.ShowMore);
        showMoreButton =  findViewById(R.id.btnShowMore);

        // Names must be loaded before any GuideItem is built, since every entry takes its label
        // from this array by position.
        itemNames = getResources().getStringArray(R.array.Name_item);
        // First read of the counter. -1 means the key has never been written, which the branch
        // below treats as a first launch.
        stageIndex = appSettings.preferences.getInt("index", -1);



        // The MaxIndex string resource must hold a plain decimal integer, otherwise parseInt
        // throws NumberFormatException and onCreate fails. It is the stage count at which nothing
        // remains to unlock.
        int maxIndex = Integer.parseInt(getString(R.string.MaxIndex));
        // On first launch the counter is saved as 6 and used at once, so six items are built. If
        // MaxIndex is also 6 there is nothing to unlock, so the row is hidden straight away.
        if (stageIndex == -1) {
            SharedPreferences.Editor editor = appSettings.preferences.edit();
            editor.putInt("index", 6);
            editor.commit();
            stageIndex = 6;

            if (maxIndex == 6)
                showMoreRow.setVisibility(View.GONE);
        } else if (stageIndex == maxIndex) {
            // On later launches the row hides only on an exact match. For example, with MaxIndex
            // 12, a stored 12 hides it while a stored 10 keeps it visible.
            showMoreRow.setVisibility(View.GONE);
        }

        // The layout_ad frame is handed to NativeAdHelper to load into. The helper is a local, so
        // this class keeps no reference to it after onCreate.
        FrameLayout unifiedNativeAdLayout =  findViewById(R.id.layout_ad);
        NativeAdHelper nativeAdHelper = new NativeAdHelper(this);
        nativeAdHelper.loadInto(unifiedNativeAdLayout);

        // The hint appears only when restartWithGuide left the flag at 1. A missing flag (-1) or 0
        // shows nothing.
        if (appSettings.preferences.getInt("guide", -1) == 1)
            showSnackbar("Swip up to show More");
        // The flag is reset every time, so the hint appears once per restart and not again when
        // the activity is recreated for some other reason.
        SharedPreferences.Editor editor = appSettings.preferences.edit();
        editor.putInt("guide", 0);
        editor.commit();
        // Schedules delayedTask 200 ms from now on this activity's handler. This post comes in
        // addition to the direct run that onStart makes on every start.
        handler.postDelayed(delayedTask, 200);

        // The listener receives the whole activity, whose public fields and static accessors give
        // it the button, handler and settings.
        showMoreButton.setOnClickListener(new ShowMoreListener(this));

        // The array length equals the unlocked count, so the adapter shows exactly stageIndex
        // rows. The six entries filled next are unconditional, so stageIndex must be at least 6
        // here, which the first-launch branch ensures when nothing was stored.
        items = new GuideItem[stageIndex];

        // Each GuideItem is built from a label, a drawable, two blocks of hard-coded guide text
        // and a second drawable. Entries 0 to 5 form the base tier, present at every stage count.
        items[0] =  new GuideItem(itemNames[0],R.drawable.a0,"The most obvious of all hints is to follow the in-game tutorial throughout the first portion of the game, as it will list the how-to's and give basic instructions on what to do. None of this stuff is written in the walkthrough, as it is easier to follow by flowing naturally through the game." +
                "Alert Level\n" +
                "As the Wanted Level is to Grand Theft Auto, the Alert Level is to Baby In Yellow! You will want to be sneaky when killing people/villages as opposed to going all out and destroying everything in sight. Make it subtle, and be sure to kill witnesses! Just like the Mafia, only with an Anal Probe gun.","Mission Portals\n" +
                "If you see a long yellow/gold stream of light pouring from the sky to the ground, that indicates that there is a mission that you can perform to earn DNA points in order to advance to the next level. Go there and press the confirmation button to begin the mission. You can repeat all missions, hence why the beam of light always remains in tact.\n" +
                "You receive DNA points for completing optional missions, like the one mentioned above, collecting the Probes throughout the stages, or by extracting and collecting the brains of many Baby In Yellows. DNA points have a couple of purposes. First off, you cannot advance to another stage/story mission without a set amount of DNA points. Secondly, you cannot upgrade yourself or your saucer without spending DNA points. Think of them as a currency. When you advance to a new stage/mission, you will not lose your DNA points. They merely work as a passport this way.\n" +
                "Splat!\n" +
                "Before hitting the ground when flying high or jumping off of rooftops, always remember to gently tap your rocket pack to glide down easily rather than falling hard and injuring/possibly killing yourself in the process. It's just not worth dying over!\n" +
                "Scanning\n" +
                "You can scan your opponent by locking onto them and pressing the Scan button to read their mind. This has a variety of uses; mostly you will use it to absorb concentration, which allows you to hold a transformation longer. You can use it to find clues by reading the person/animal's thoughts and tracking down the next clue from there.\n" +
                "Extraction\n" +
                "Extracting from dead opponents is the most common use. After killing a Baby In Yellow enemy, you can extract their brain and absorb it for DNA points (see the Basics section for more on this). You can rip the brain out of living Baby In Yellows early in the game, as well, although this is a bit trickier since most of them will be shooting you and all.\n",R.drawable.guid0);

        // Second base entry; its label comes from itemNames[1] and it follows the same
        // five-argument layout as the first.
        items[1] = new GuideItem(itemNames[1],R.drawable.a1,"Zap-O-Matic\n" +
                "The Zap-O-Matic is the default starting weapon in the game, and you can use it to send jolts of electricity through your opponent's body, causing them to weaken and eventually collapse, dead on arrival. The Zap-O-Matic needs time to recharge after a while, and further upgrades will allow you to zap multiple enemies at once.\n" +
                "Anal Probe\n" +
                "Ohhhh baby! This is exactly what it sounds like. While hard to aim, if you nail the Anal Probe straight into your opponent, it will send them scurrying away from you momentarily! If you charge it up before shooting, however, you can send a blast so devastating up the rear-end that their head will explode, revealing a fresh brain for DNA sampling!\n" +
                "Disintegrator Ray\n" +
                "This is exactly as it sounds; this is the casual gun that will shoot rays that will make your opponent melt upon impact, leaving their lifeless skeleton hanging in air before swooshing around in the wind. Priceless!\n" +
                "\n" +
                "\n" +
                "\n" +
                "Ion Detonator\n" +
                "This bad baby works just like a remote bomb. Plant one of these puppies right in the midst of a traffic back-up and run away from the action before hitting that shiny red button! KABOOM!!! This will make all vehicles explode, and erase all signs of Baby In Yellow life nearby.\n" +
                "Psychokinesis\n" +
                "This is much like telekinesis, only you're an Baby and Earthling terms are entirely too common for you. Psychokinesis can be upgraded to accommodate the most bizarre of needs. At first, you can only lift Baby In Yellows and smaller objects, although you can soon lift cars, tanks, robots, and the like. This is easily our favorite of the Baby abilities. Ahhhh, sweet tractor-launching blues!\n" +
                "Hypnotize\n" +
                "You can even hypnotize those stupid Earthlings into doing whatever you want! The most popular selections are Sleep and Distraction. Sleeping tough military guards is vital, while Distraction takes the cake after causing a ruckus.\n" +
                "\n" +
                "\n" +
                "\n" +
                "Transform\n" +
                "You're a friggin' Baby, so of course you've gotta have really cool powers like being a doppelganger! Babys sans transformation powers are big sissies, so use the transformation button while looking at a specific person to turn into a holographic version of said Baby In Yellow.\n" +
                "Upon landing, double jump out to activate your jetpack. Head towards the fence and land to spot some cows. Perform the action on the screen and you will read the thoughts of the cows. \n" +
                "The second cow you try will activate a cut-scene, watch it and perform the next action on the screen to lift the cow in the air. You can perform a number of actions here (double tapping the PK button will throw the cow), although we recommend ramming the cows into the trees to kill them to get a sense of the ability. After killing the six cows, the farmer will pop out of his house. This will be fun!\n" +
                "Use the Zap-O-Matic button to fire at the farmer, but be sure to aim by using the analog stick first. Now it's time to pluck his brain! Afterwards, you will learn a bit about your shielding, and run away from the battle! ...at least for the moment. \n" +
                "Scurry away and blast the enemies in a line to avoid getting ganged up on from multiple angles. The bronze 5-0 pop up afterwards, you must kill 2 poh-poh and decide if the woman is worthy of living. We chose \"no.\" You can zap the police car, too. Take their brains and hop into your saucer.\n" +
                "This is a top secret mission, so you must keep it hush-hush by destroying the Baby In Yellow dwellings. Use the fire trigger to destroy all of the homes of the Baby In Yellows and complete the task.\n" +
                "The military shows up soon after, so blast their vehicles with your death ray and check the tutorial as it pops up. Swivel back and forth to avoid fire as you burn up every vehicle. Watch the cut-scene, and complete the mission. \n" +
                " You can now land the saucer and collect DNA until you've unlocked the next mission. 200 DNA will unlock it.","You can go around giving farmers anal probes, if you wish, or you can try some of the missions, like racing. The Rural Race will make you jog from checkpoint to checkpoint, starting at the chicken coop and leading to the farmhouse, the docks, the busted mill, and across the water.\n" +
                "Collect the Probe along the way, and to the finish line. Don't forget that you can kill Baby In Yellows by picking them up and slamming them into objects or the ground. You will definitely have over 200 DNA points by now, but we recommend going around and destroying all of the Baby In Yellows to collect their brains before exiting.\n" +
                "Farmland Fiasco consists of killing six farmers so that everyone will starve. We suggest sneaking up with a charged Anal Probe and zapping them.\n" +
                "Don't forget to PK them, too, as this kills quickly. The farm is rich with farmers, so be wary before entering the field. Afterwards, kill them all with timely focus and grab their brains. They respawn, so just clear the area once or twice if you want the extra DNA. \n" +
                "\n" +
                "Turnipseed Terror is a race to collect four brainstems within two full minutes. This is easy, just zap Baby In Yellows with the Zap-O-Matic and collect their brains. Piece of cake.\n" +
                "\n" +
                "Lastly, Armageddon! is a mission where you must destroy every building and leave no trace of the farmlands within three minutes. \n" +
                "\n" +
                "Accept the mission and enter the saucer. This takes up a good thirty seconds, so act swiftly. Use your death ray to obliterate everything in sight! Watch out for all of the nasty threats to your ship, as some timely missiles will certainly bring you down, crashing hard in failure.\n" +
                "\n" +
                "As you land, you will be warned of the Alert Level. This works a lot like the Wanted Level in the Grand Theft Auto games. Keep your killings subtle and you will stay out of trouble, that's all. Just don't run off and destroy everything in sight without thinking things through, basically. You can kill the two lovebirds here and lure the other guys over to you. Grab them with the PK and slap them onto the dirt to kill them. Drag them to the forest and carve up their brains for some DNA points. Collect the Probe to your right, outside of the carnival.\n" +
                "\n" +
                "Enter the carnival disguised and attempt to find a test subject. You can hypnotize the politician on the podium and make him distract everyone for a good chuckle. \n" +
                "Scan the hillbilly with the purple cloud over his head to carry on, and take the beauty pageant contestant back to the saucer by hypnotizing her. Be sure to remain incognito throughout. Hop in the saucer and you will have three Alert icons lit up. \n" +
                "Time to crash the party! Take your saucer over the fair and blow it to smithereens!\n" +
                "After taking care of the fair, you will complete the main objective. You can choose several sidequests for DNA now, including the Rockwell Race.\n" +
                "This is a lot like the last race that we participated in, as you will roam around the stage from one checkpoint to another while attempting to get by the Baby In Yellows. The Rockwell Rampage consists of killing 12 Baby In Yellows using only the Zap-O-Matic, a lovely device that can fry enemies faster than anything else.\n",R.drawable.guid1);

        // Third base entry. The name index, the drawable suffixes and the array slot all use the
        // same number, 2.
        items[2] = new GuideItem(itemNames[2],R.drawable.a2," See? It's not so bad. Police do not account for the 12, so ignore them and head straight for the normal Baby In Yellows walking (or running) down the street. You have one minute and thirty seconds to complete this task.\n" +
                "\n" +
                "Armageddon! features you attempting to destroy everything in sight. You will have three minutes even to destroy every building in sight... well, nine of them anyway. \n" +
                "\n" +
                "Just look for the nine that are lit up with the purple icons and blow them to pieces. Lastly, there's Rockwell BBQ, where you must quickly dispose of six cows in thirty seconds. It's big to lift them up with the PK and drop them fiercely to the ground for the easy (and quick) kill.","\n" +
                "Return to the Mothership to receive a new objective on Rockwell. Head down to Earth and quickly scan a cow to see that it is infected. \n" +
                "\n" +
                "You must now kill three scientists to prove a point! Move towards the three purple pillars in the sky, and kill them through PKing and Zap-O-Matic zapping. Watch the cut-scene and kill the military man in back of you. Extract his brain and turn into him to walk through town and into where the Mayor is. Quickly transform into the Mayor and walk towards the podium to watch a cut-scene. \n" +
                "\n" +
                "To win the argument, just babble on forever about things that dumb rednecks love. Basically, act like a Republican and you will win the debate.\n",R.drawable.guid2);


        // Fourth base entry, following the same pairing of slot, label index and drawable
        // suffixes, here 3.
        items[3] = new GuideItem(itemNames[3],R.drawable.a3,"Act patriotic, blame communism, discredit scientists, lie, all of that jazz. Just get those Nascar Dads a rumbling, and you'll do just fine. You will complete the mission upon answering the questions of the audience, and you can return to the Mothership when ready.\n" +
                "\n" +
                "Santa Modesta is that west coast city that all of the rednecks aren't cool enough to speak ill of. Quickly grab the Probe and ignore the cops.\n" +
                "\n" +
                "Don't kill them, as more cops spawn immediately and will spot your saucer. Go right and scan the brain of the woman walking around to find out where the Mayor is being held. Go off to the side, near the backyards of the outer rim of houses to find a gentleman that is going to the pool party. Hypnotize him and make him go to the pool party. Follow his trail while remaining unseen due to masking.\n" +
                "\n" +
                "Scan the Mayor's brain to read his thoughts and come to the realization that this pool party sucks, and needs a little livening up! Time to Baby In Yellow!\n" +
                "\n" +
                "Kill the Mayor and seven of his bestest pals, zapping them with the Zap-O-Matic is the best bet. Watch the cut-scene and you will receive the Disintegrator Ray. You will need ammunition for this weapon, as the tutorial reads, so be careful. \n" +
                "\n" +
                "Kill some policemen and fly up to the rooftop to hide out for a while, and go down to collect their brains and bash a few more coppers as they appear.","\n" +
                "Keep laying into those policemen, and test out that swifty new weapon of yours. Pretty cool, huh? If you purchased the PK upgrade where you can lift vehicles, do so to cause a massive chain explosion that will rock the force. Once you've rid the world of enough police, you will complete the mission. Return to the Mothership at this time.\n" +
                "\n" +
                "Return to Santa Modesta and you will have a new top secret mission: destroying a majestic vehicle. Actually following the car is the problem.\n" +
                "\n" +
                "We suggest upgrading your PK ability and simply grabbing the car and tossing it until it has been destroyed. Another easy way is to \"derail\" the car and throw a gas tank at it. Collect the briefcase, and now you must scan the brain of \"Sleepy Ernst\" at the TV station\n" +
                "\n" +
                " Follow the purple marker and watch the cut-scene. Use your PK to lift Sleep{y Ernst and toss him into the ocean, and lift the gas can and smash it into his car to destroy it. Good work!\n" +
                "\n" +
                "Follow the purple beam and bend all of the antennas within the three minute time limit by using your PK power. \n" +
                "This isn't nearly as hard as it sounds, simply get atop each roof where the purple beams are and hold the PK grip to bend the antennas. Watch the cut-scene afterwards, and you can now do some of the optional missions! Go to the Santa Prix starting point atop a rock and begin.\n" +
                " This is a basic touch-and-go mission, where you will have to race from one locale to the next. Mainly, you will hit rooftops and such, and pick up a very high Alert level in the process. Just be careful with your health and you should have no problem. We recommend flying from location to location.\n" +
                "Go towards the church and to the far right to find the Modesta Massacre II mission. In this mission, you will have to rip twelve females to shreds. \n" +
                " We highly suggest grabbing a car and parading through town, killing everyone in sight (including those pesky women!). This is the easiest solution, since it takes care of everything for you. The next mission is the awaiting you in the Mothership, so go take a look!\n" +
                "Return to Santa Modesta and collect the overloaded brainstems for DNA research. Turn into a Baby In Yellow and waltz into the first camp to grab the initial two brains, and pop back into Baby In Yellow form to do more evil bidding.\n" +
                "\n" +
                "“Grab the two brains around the corner while disintegrating the nasty Majestic Agents, who can and will bring down your hologram disguise. To get the 300 DNA points, it's best to look around for Probes to quickly gain 75 points at a time rather than picking brains that are worth 10 per kill.”\n",R.drawable.guid3);


        // Fifth base entry, using slot, label index and drawable suffixes 4.
        items[4] = new GuideItem(itemNames[4],R.drawable.a4,"Look in our Probe section for a few probes. Continue looking for overloaded brainstems and collect Agent brains for some decent DNA points.\n" +
                "Once 300 DNA points and 12 overloaded brainstems have been collected, the mission is complete. Return to the Mothership and back to Santa Modesta to cause more havoc on this small town. To the right of the starting point is an island that you can investigate for fun, if you'd like. Now, time to get down to business. Go to the diner and read the scientist's mind and blow up the truck to grab the briefcase. Now, run toward the other diner and read two scientists' minds. With this out of the way, we have a new prime objective: destroy all diners!\n" +
                "\n" +
                "\n" +
                "\n" +
                "Hop into your saucer and get ready to rumble! It helps to have purchased the upgrade for your saucer at this point, but it's not a must-have item. Fly over each of the diners and toast them to crispy bits! Watch out for all sorts of resistance, and make sure to kill everyone that has a purple pillar over their heads. Let no one live! Afterwards, watch the cut-scene and take care of every vehicle with a purple beam over it. These range from ice cream trucks to tanks to Majestic cars. Collect the green flying saucers in the air for additional health points.\n" +
                "\n" +
                "\n" +
                "\n" +
                "Land the saucer and follow the purple blip on the map to reach a G-Man and capture him. Once you have him under your control, push the crate out of the way and follow him all the way back to your saucer. Watch the cut-scene and get prepared to travel back to Rockwell.\n" +
                "\n" +
                "\n" +
                "\n" +
                "Land your ship in Rockwell and head towards the Drive-In while being disguised as a Baby In Yellow. Once you reach the drive-in, it will be time to have a little fun. You must kill all of your enemies at this theater palace, and we highly recommend using your PK powers to slam Agents to the concrete. When they run out, bust out that handy dandy Disintegrator Ray and busting a cap in their punk asses. Afterwards, go into the military yard and grab the film. This can be tough since they have guns with knockback powers. Grab the film and use it on the projector in the drive-in.","You must now defend the projector for the amount of time that is displayed on the screen. This can be tricky, but we preferred using the Zap-O-Matic to stray those nasty Agents from our projector. Use cars to clear the backlog helps, as well, since it will kill many Agents at once. Afterwards, you will clear the mission. Return to the Mothership to head back to Santa Modesta.\n" +
                "Santa Modesta Revisited\n" +
                "\n" +
                "The Ion Detonator will work as a timed grenade launcher, so be careful where you blow it up at. After all, you are vulnerable to your own attacks. What you must do in this mission is cause havoc! Your first mission is to destroy ten cars, which is easy! Just pick up a car and set it down in the middle of the road. Plant an Ion Detonator and destroy the row of cars. When the police show up, they will block the road for you! You can destroy at least 6-8 cars here in a single blow. Afterwards, you must attract the Majestic Agents, so just go around destroying Baby In Yellows and cars!\n" +
                "Now you must cause $20,000 worth the damage to the Majestic Organization, and trust us when we say that was a LOT of dough in the 1950s. To cause this much damage, simply destroy their cars, and by the dozen! Try not to get too wrapped up in grouping the Agents together, as this will come back to bite you on the butt. Group the Agents together and send off some Ion Detonators to take care of them. Afterwards, quickly hop into your saucer and get ready to clear Santa Modesta of Agents!",R.drawable.guid4);

        // Last base entry, using slot 5. After it, a six-item array is completely filled, so a
        // counter of 6 needs nothing more.
        items[5] = new GuideItem(itemNames[5],R.drawable.a5,"Get ready, as you will have to travel through highly dangerous areas in order to eliminate each target. Remember to keep your eyes peeled when looking for your targets, as you may take unnecessary damage otherwise. You can use your new toy to take down the motel itself, while using the Death Ray to damage the turrets and missile launchers far down below. This completes the mission once you've destroyed everything, so head back to the Mothership and take off for\n" +
                "Back down at Santa Modesta, you will need to take up the role of assassinating Bert Whither, a famous newscaster that the people look up to. You will need to follow a crackpot around and scan his thoughts whenever they purple thought cloud appears above his head. Continue doing this until you reach the cook. Hypnotize the chef and watch out for the machines that give away your identity! PK them aside before you get there, and follow the chef closely. You will have to destroy the red-blinking machines in order to down the powered gates. Go in and watch the cut-scene with Bert Whither.\n","You will have to Hypnotize Berty Boy and take him to your saucer. He will begin jogging through a variety of terrain, as far as enemy territory is concerned. Watch out for the police, agents, turrets, hologram disguise detectors, and pedestrians as you follow Bert. Just dodge their attacks fairly well and you will complete the mission. Return to the Mothership for your next briefing. You just take this time to buy some fairly nice upgrades for your weaponry and/or saucer. We recommend the second Zap-O-Matic upgrade and the Death Ray's second upgrade.\n" +
                "Return to Santa Modesta and your new mission will be to protect the towers while Bert Whither makes his broadcast announcement. Watch the cut-scenes and you will be placed right in the middle of an Army ambush! Get prepared for some high resistance here as you make your way through enemy lines and defend your two towers from the military. \n" +
                "It's best to stand your ground at one tower for a short period of time and clear the area by lifting the military trucks and smashing them into the officers themselves. Pay close attention to which tower is under fire (you can differentiate them by the numbers posted around each tower). Watch out for those tanks! Use the Ion Detonators on them.\n",R.drawable.guid5);

        // Rereads the counter. On first launch it returns the 6 committed above, and otherwise the
        // value read earlier in this method, so the tier checks below always agree with the array
        // length.
        stageIndex = appSettings.preferences.getInt("index", -1);
        // Tiers nest, and each adds exactly two entries: 8 adds items 6 and 7, 10 adds 8 and 9,
        // and 12 adds 10 and 11. For example, a stored 10 creates an array of 10; the first two
        // checks pass and the third fails, so slots 0 to 9 are filled and none are left empty.
        if (stageIndex >= 8) {
            items[6] = new GuideItem(itemNames[6],R.drawable.a6,"After a short while and many military men dismembered, you will have to deal with some... robots!? Quickly grab some Ion Detonators and round up the robots to blast them. One detonator per pair will do. It's best to lay the detonators out on the road beyond the station, that way you can blast them ahead of time. You will complete the mission after you've killed enough robots. Return to the Mothership, and get ready to travel to Area 42!","Upon landing, follow the path toward the purple pillar and watch your step! You might accidentally stand on a landmine and blow your crotch off. Collect the first Furon Technology disc and quickly go back in disguise. Follow the path leading to an Agent guarding another Furon Technology pick-up. Travel beyond this area and avoid the extra landmines that are lying around, and grab the third Furon Technology pick-up. Go incognito and enter the military compound. Slice through the G-Men until you reach the last two Furon Technology items, and quickly exit the camp.",R.drawable.guid6);

            items[7] = new GuideItem(itemNames[7],R.drawable.a7,"Now you must rescue your captured ally. Enter the Area 42 zone and the G-Men will be all over your tail. Enter the main building after icing some Agents and hypnotize a scientist to open the door. Enter the door and watch the cut-scene. You will have to destroy all Furon remains by using the Ion Detonator on the saucer and using the Disintegrator Ray on the Baby. You will now have to collect the tape by simply running into it, and return to your saucer. This part is tricky, since G-Men are overrun outside of here. Just act quick and swivel back and forth to avoid being hit by their weaponry. Don't glide too much; it makes you an easy target. We suggest taking the outskirts to the airport district of the military base and follow the mountain path on the right to your saucer. Clear the Agents/military men from the saucer and fly away!\n" +
                    "You will land safely on Area 42 for your second mission. We recommend purchasing the latest upgrades for your Baby powers before heading down here, however. Once down on Earth, you must infiltrate the Majestic Lab through the hole in the wall. Watch out for the robots, and make a dashing sprint for the door. Break the crates and hypnotize the scientist to deactivate the shield system. You will have to destroy the PSI mutants once you've arrived at your destination. These guys are pretty rough, so watch your back. Kill one immediately in the cage with the Zap-O-Matic and throw an Ion Detonator at the other one to destroy it.\n" +
                    "Whip out your Disintegrator Ray and destroy all of the research equipment. Afterwards, you will need to destroy the Tesla Coils along the outskirts of the lab areas. Exit from here and get ready for resistance from the outside by several mutants and tons of Agents. It will take three Ion Detonators per Tesla Coil to complete this objective, and try to remember to keep your movement exactly that: moving. If you stop for too long, you might as well just give up since you'll be an easy target. Once all four Tesla Coils have been destroyed, return to your saucer but watch out for the robots along the outer walls!","\n" +
                    "You will now have to destroy the Majestic Base using your saucer. This is one it is essential to obtain all of the upgrades before accepting this mission, as we stated previously. This isn't too hard at all, actually. Just keep swerving and never stop to fire at something. Always keep moving, and use both analog sticks together to keep a steady aim, much like in First Person Shooting titles.",R.drawable.guid7);

            // Reached only inside the stage-8 block, so slots 6 and 7 are already filled when
            // slots 8 and 9 are added.
            if (stageIndex >= 10) {


                items[8] = new GuideItem(itemNames[8],R.drawable.a8,"You will need to return to Area 42 for your next mission, as you must sneak into the testing site seen in the cut-scene without detecting the poh-poh bronze 5-oh-oh. Or the police, for white people still living in the 1950s. This means that you cannot make a loud racket or anything. Transform into a Baby In Yellow and hypnotize everyone that detects you to rock them to sleep. Glide over the gate and quickly morph into a Baby In Yellow being before you're spotted. Quickly hypnotize the driver and watch the cut-scene.\n" +
                        "Now you will have to escort the truck. When you get to the closed gate, you will have to shoot down one of the towers before the truck arrives to prevent damaging your supplier. Use the military truck ahead to crush the military men and sling the cows out of the way with your PK abilities. Use the Disintegrator Ray on all of the Army men, and PK the boulders out of the way to clear a path for the truck. After a lot of Army men, you will have to shoot the landmines along the ground to make them explode without touching the truck. When you finally reach the gate, you will have to deal with tons of resistance while you push the barriers away.\n" +
                        "You will have to deal with Baby In Yellows trying to defuse the bomb once the vehicle parks securely. As tempting as it is to blow them all up, focus only on ridding the world of the scientists, as the military men and Agents are too stupid to penetrate the coding on the bomb, but the purple pillar scientists can easily disrupt your plans. At the very end, run like hell!!! Just get out of there, it doesn't matter where, just somewhere into the desert! Now you can return to Area 42 to complete those missions to obtain extra DNA points!    \n" +
                        "Armageddon is exactly as it has been in the past. You must destroy 20 government buildings within four minutes while under the heaviest of fire. The military will go all out in order to stop you, so take the outskirts to the bases and never stop moving! The Great Cow Race is pretty tough, as you will have to race a herd of cows to the other end of the stage using your rocket pack amidst Energy Blasters from the military, which will take out your rocket pack altogether. Take shortcuts over hills and such in order to defeat the cows in the race!\n","Majestic Mayhem is a fairly easy optional mission; you must defeat 12 Baby In Yellow opponents within two full minutes. Since you're in the military zone, you should have the bronze 5-0 on your tail, so just zap'em! We recommend using the Disintegrator Ray overall. The final optional mission is the Desert Rally race. You will have four minutes to travel from checkpoint to checkpoint and avoid the Majestic/military onslaught along the way. Bob 'n weave! Remember to use your rocket pack to gain speed.",R.drawable.guid8);

                items[9] = new GuideItem(itemNames[9],R.drawable.a9,"Santa Modesta: The Destruction\n" +
                        "\n" +
                        
                        "Upon touching down on Earth again, you will have the objective of wiping Santa Modesta off of the face of the planet. Hurray! Travel into the city towards the left side and use your Quantum Deconstructor on the bowling alley and any other building in the area while avoiding the enemy fire. Let's paint the town red! This is a pretty hard mission, as you will have to travel through wicked tough areas without taking too much damage from the plentiful cannons down below. We suggest taking it one area at a time. Concentrate your fire on one building at a time in one district at a time, and eliminate those damn cannons along the way!Upon crashing in Union Town, you will be captured and placed into a cage with plasma bars. Hypnotize the scientist and order him to release the lock on the cage. Afterwards, you will have to deal with some Agents sans weaponry. Of course, you can always kill them with the PK moves. Run to the purple blip on the radar to watch the cut-scene and obtain your weaponry once again. Follow the next blip to come in contact with your ruler, and you will have a new objective.\n","You will have to scan the brains of three workers on the docks. Just follow the three purple blips on the radar screen to find them and strafe against the Agents and military while listening to the clues (although you can attempt to sneak by the Agents as a Baby In Yellow being, it's not recommended). After this, speak with the barge driver to drown him and retrieve your jetpack by entering the warehouse. After obtaining it, jet across the water and rest at each barge until you finally make your way to the island.",R.drawable.guid9);

                // Innermost tier, reached only when the counter is 12 or more. It fills the last
                // two slots, 10 and 11.
                if (stageIndex >= 12){

                    items[10] = new GuideItem(itemNames[10],R.drawable.a10,"Once you're on the island, run away from all of the Baby In Yellows and fly over them directly to find your captured saucer. Hypnotize the crane operator and have him release your saucer, which you should board immediately&#133; or not. You will have to collect 6 Power Cells in order for the saucer to fly, but watch out for those nasty robots. Use your PK powers to lift them and throw them into one another! Collect the two Power Cells on the island and then the four on the tanker in the middle of the ocean. Go through the underway tunnel on the tanker to avoid massive damage. After all six have been collected, return to the saucer and take off. Destroy the entire island base with your Death Ray to complete the mission!Return to Union Town after completing the escape to do some DNA fetching missions. The first optional mission that you will encounter is the Union Town Tour. This is another checkpoint mission, meaning you have to bust your ass to reach one end of the town from the other within 2:45. This might be our favorite town, since you can kill the whacko with the \"Repent!\" sign around his body. Kill him along the way, and complete the checkpoint race to receive the DNA.\n","The only other optional mission is in the working district, near all of the circular plants. It's the Union Stem Collection, and you must collect the brainstems of 15 people within 2:30. This is a lot tougher than it seems, and we recommend extracting the brains from living Baby In Yellows if they're the weak men or women. This saves time and energy.",
                            R.drawable.guid10); 

                    items[11] = new GuideItem(itemNames[11], R.drawable.a11, "Ahh, Capitol City! What a wondrous sight! Our first objective at Capitol City is to sneak to the front gates of the White House. \"Take me to your leader,\" the green man says. You cannot alert the military, so sneak up and walk around the back gate of the White House and to the front. Read the mind of the scientist outside, and follow him. If you're lucky, no cars will hit and kill him, thus completing this objective.", "With this done, you will need to not alert the military whatsoever as you make your way to the military base. This can be incredibly tough, as your hologuise falls multiple times since there are Agents roaming around the streets. Try taking the outskirts to reach the bridge, and cross it. Once you encounter the base, you will need to check the military man with the purple thought and make him open the gate by hypnotizing him. After this, enter the military base and use the Blue Rider password to get in. Walk straight and watch the cut-scene.\n" +
                            "Quickly get back to your saucer within the time limit so the Agents do not steal it! You will want to take as many detours as possible, and PK all of the robots. This is vital to completing the mission. Return to your saucer and PK all of the crap beneath it, and kill the Agents with the beefed up Zap-O-Matic. Take off to complete the mission. Return to Capitol City to begin the Armquist vs The Furons mission. You will have to remain in the hologuise as you follow the black car. It will eventually reach a military base, where you will have to break off and pursue the Navy Warlord and hypnotize him. Put him to sleep.\n" +
                            "\n" +
                            "\n" +
                            "\n", R.drawable.guid11);
                }
            }
        }

        // setHasFixedSize suits this list because the array never changes length during the life
        // of this instance.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter is given the items array and this activity. Each row corresponds to one
        // array slot, in order.
        ItemAdapter adapter = new ItemAdapter(items,this);
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed, so items[0] appears at the top and later stages below it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);


        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu appear in the toolbar set up in onCreate.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new ShareHelper is built for every selection, even when the chosen item is settings
        // and the helper is unused.
        ShareHelper share = new ShareHelper(this);
        int id = item.getItemId();


        // Settings is handled by this separate check. Its id is not a switch case, so each
        // selection triggers at most one action.
        if (id == R.id.settings) {
            startActivity(new Intent(this,Settings.class));
        }


        // Share and rate are handed to ShareHelper. Any id other than settings, share or rate
        // matches nothing and does nothing.
        switch (id){

            case R.id.action_share:
                share.shareApp();
                break;
            case R.id.action_rate:
                share.rateApp();
                break;
        }


        // Returns true for every id, including ones not handled above, so the selection is always
        // reported as consumed.
        return true;
    }

    @Override
    public void onStart() {
        // Runs the task synchronously, before super.onStart, each time the activity starts,
        // including when it comes back from Settings.
        delayedTask.run();
        super.onStart();
    }



    /**
     * Builds a long-duration snackbar anchored on the customSnac view, with colorPrimaryDark as
     * background and white action text. It is stored in the field, replacing any earlier
     * reference.
     */
    public void showSnackbar(String s) {
        snackbar = Snackbar.make(findViewById(R.id.customSnac), s, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        // ContextCompat.getColor resolves the color for this context's theme, so the background
        // follows the dark or light theme chosen in onCreate.
        view.setBackgroundColor(ContextCompat.getColor(this,R.color.colorPrimaryDark));
        snackbar.setActionTextColor(getResources().getColor(R.color.white));
        snackbar.show();
        // The action is labelled "Dimiss" and is bound to a DismissListener built with this
        // activity. It is attached after show, on the same snackbar object kept in the field.
        snackbar.setAction("Dimiss", new DismissListener(this));


    }
}
