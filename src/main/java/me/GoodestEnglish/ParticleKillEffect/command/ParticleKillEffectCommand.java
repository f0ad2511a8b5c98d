package me.GoodestEnglish.ParticleKillEffect.command;

import me.GoodestEnglish.ParticleKillEffect.gui.KillEffectGUI;
import me.GoodestEnglish.ParticleKillEffect.util.command.BaseCommand;
import me.GoodestEnglish.ParticleKillEffect.util.command.Command;
import me.GoodestEnglish.ParticleKillEffect.util.command.CommandArgs;

/**
 * Opens the kill effect menu for the player who ran the command.
 */
public class ParticleKillEffectCommand extends BaseCommand {
    @Override
    @Command(name = "particlekilleffect")
    public void onCommand(CommandArgs command) {
        // getInstance() is null until a KillEffectGUI has been constructed, so the menu must exist
        // before this command runs.
        KillEffectGUI.getInstance().open(command.getPlayer());
    }
}
