/*
 * Serves a set of server commands from one onCommand method by branching on the command name, then
 * on the argument count and the sender's permissions. Only players get chat replies. A console
 * sender gets a single line on the server console. The branches share static state on the opp
 * class: name sets for vanish, god mode, freeze, mute and social spy, a reply map of players, and
 * the stats, homes and warps configurations. Homes, warps and the blocked-command list are written
 * back to disk as soon as they change. A player named in an argument is looked up with Bukkit's
 * getPlayer, so only online players can be targets.
 */
package com.galsanex.commands;

import com.galsanex.main.opp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Command executor that keeps the plugin instance so it can read and save its config and read the
 * name and version from its description.
 */
public class oppcommands implements CommandExecutor
{
  /**
   * The plugin passed in by the constructor. It is used for getConfig, saveConfig and
   * getDescription.
   */
  public opp plugin;
  
  public oppcommands(opp plugin){this.plugin = plugin;}
  
  /**
   * Chooses a branch by cmd.getName(), so every alias of a command reaches the same branch and
   * cmdLabel is never read. Every path ends by returning false.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args)
  {
	// A non-player sender only gets a line printed to the server console. The player check below
	// is then false, so it falls through to the final return.
	if (!(sender instanceof Player))
      {
	System.out.println("console-commands are disabled until version 1.0 !!");
      }
	// Everything after this point runs only for players, and p is the player who typed the
	// command.
	if (sender instanceof Player)
    {
	  Player p = (Player)sender;
	  String prefix = "";
	  
	  // When Settings.Prefix is false, messages start with the formatting code alone. Otherwise ">
	  // " follows it, so a reply reads "§7> Teleporting...".
	  if (plugin.getConfig().getBoolean("Settings.Prefix") == false)
      {
        prefix = "§7";
      }
	  else {prefix = "§7> ";}
      
      // Error texts and colors are read from opp.msgs on each call, so the values are current for
      // every command.
      String someerror = opp.msgs.getString("Some-Error");
      String permserror = opp.msgs.getString("Permission-Error");
      String vorhebefarbe = opp.msgs.getString("Highlight-Color");
      // Color values are stored with '&' and turned into the section sign that the client reads as
      // a formatting code. For example "&6" becomes "§6".
      vorhebefarbe = vorhebefarbe.replace("&", "§");
      String normalefarbe = opp.msgs.getString("Default-Color");
      normalefarbe = normalefarbe.replace("&", "§");
      // A not-online reply is built as pnotonline1 + argument + pnotonline2. For argument x it
      // reads "Player ", the highlight color, x, the default color, then " not online !!".
      String pnotonline1 = "Player " + vorhebefarbe;
      String pnotonline2 = normalefarbe + " not online !!";
      // Shared start of every usage message. The expected syntax follows it in the highlight
      // color.
      String incorrectusage = "Incorrect usage: "+vorhebefarbe;
      
      // This is a separate if, not part of the else-if chain below. After it runs, the command
      // name is still tested against fly and the rest, but none of them match.
      if (cmd.getName().equalsIgnoreCase("overpoweredplugin"))
        {
        if (p.hasPermission("overpoweredplugin.overpoweredplugin"))
        {
          // With no arguments the reply shows the plugin name and version taken from its
          // description.
          if (args.length == 0)
            {
              // /opp
              p.sendMessage(prefix + plugin.getDescription().getName()+" v"+plugin.getDescription().getVersion()+" by plugindev");
            }
          else if (args.length == 1)
          {
            // "help" runs the command string "help " plus the lowercased plugin name as if the
            // player had typed it. Permission checks then apply to that player.
            if (args[0].equalsIgnoreCase("help"))
            {
              String command = "help "+plugin.getDescription().getName().toLowerCase();
              Bukkit.dispatchCommand(p, command);
            }
            else
            {
              p.sendMessage(prefix+incorrectusage+"/opp [help] [pageNumber] or /overpoweredplugin [help] [pageNumber]");
            }
          }
          else if (args.length == 2)
          {
            if (args[0].equalsIgnoreCase("help"))
            {
              // The page must pass opp.checkForInt and be above zero. "help 2" dispatches "help
              // <name> 2", while "help 0" or "help x" gets the usage line.
              if (opp.checkForInt(args[1]))
              {
                int i = Integer.parseInt(args[1]);
                if (i > 0)
                {
                  String command = "help "+plugin.getDescription().getName().toLowerCase()+" "+i;
                  Bukkit.dispatchCommand(p, command);
                }
                else
                {
                  p.sendMessage(prefix+incorrectusage+"/opp [help] [pageNumber] or /overpoweredplugin [help] [pageNumber]");
                }
              }
              else
              {
              p.sendMessage(prefix+incorrectusage+"/opp [help] [pageNumber] or /overpoweredplugin [help] [pageNumber]");
              }
            }
            else
            {
            p.sendMessage(prefix+incorrectusage+"/opp [help] [pageNumber] or /overpoweredplugin [help] [pageNumber]");
            }
          }
          else
          {
            p.sendMessage(prefix+incorrectusage+"/opp [help] [pageNumber] or /overpoweredplugin [help] [pageNumber]");
          }
        }
        else
        { p.sendMessage(prefix+permserror);}
        }
      
	  // Toggles on getAllowFlight, not on isFlying. A player who is allowed to fly but is standing
	  // on the ground gets switched off.
	  if (cmd.getName().equalsIgnoreCase("fly"))
	  {
       if (args.length == 0)
        {
        if (p.hasPermission("overpoweredplugin.fly"))
          {
          if (p.getAllowFlight() == false)
          {
          // Flight is allowed before setFlying(true) because Bukkit refuses to make a player fly
          // while flight is not allowed. Disabling runs the two calls in the opposite order.
          p.setAllowFlight(true);
          p.setFlying(true);
          p.sendMessage(prefix+"Flying is now "+vorhebefarbe+"enabled");
          }
          else if (p.getAllowFlight() == true)
          {
            p.setFlying(false);
            p.setAllowFlight(false);
            p.sendMessage(prefix+"Flying is now "+vorhebefarbe+"disabled");
          }
          else {p.sendMessage(prefix+someerror);}
          }
        else
        {p.sendMessage(prefix+permserror);}
        }
       else if (args.length == 1)
       {
     	 // Changing another player needs the .other permission. Both the target and the sender are
     	 // told the new state.
     	 if (p.hasPermission("overpoweredplugin.fly.other"))
         {
         Player t = Bukkit.getServer().getPlayer(args[0]);
         if (t != null)
         {
        	 if (t.getAllowFlight() == false)
             {
             t.setAllowFlight(true);
             t.setFlying(true);
             t.sendMessage(prefix+"Flying is now "+vorhebefarbe+"enabled");
             p.sendMessage(prefix+"Flying for player "+t.getName()+" is now "+vorhebefarbe+"enabled");
             }
             else if (t.getAllowFlight() == true)
             {
               t.setFlying(false);
               t.setAllowFlight(false);
               t.sendMessage(prefix+"Flying is now "+vorhebefarbe+"disabled");
               p.sendMessage(prefix+"Flying for player "+t.getName()+" is now "+vorhebefarbe+"disabled");
             }
             else {p.sendMessage(prefix+someerror);}
         }
         else
         { p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
         }
         else
         {p.sendMessage(prefix+permserror);}
         }
       else
       {
    	   // With a wrong argument count, holders of either fly permission see the usage and
    	   // everyone else gets the permission error. Most commands below follow this same
    	   // pattern.
    	   if ((p.hasPermission("overpoweredplugin.fly")) || (p.hasPermission("overpoweredplugin.fly.other")))
    	    {p.sendMessage(prefix+incorrectusage+"/fly [player]");}
    	   else {p.sendMessage(prefix+permserror);}
       }
	  }
	  
	  else if (cmd.getName().equalsIgnoreCase("heal"))
	  {
        // Healing works through the Damageable view of the player. It sets health to its maximum,
        // sets food to 20 (the full bar that playerinfo prints as /20) and sets fire ticks to 0,
        // which puts out any fire.
        if (args.length == 0)
        {
        if (p.hasPermission("overpoweredplugin.heal"))
        {
       	 ((Damageable) p).setHealth(((Damageable) p).getMaxHealth());
          p.setFoodLevel(20);
          p.setFireTicks(0);
          p.sendMessage(prefix+"Your health has been restored");
        }
        else {p.sendMessage(prefix+permserror);}
        }
       else if (args.length == 1)
        {
       	// The other-player form changes the target and reports to both players. An unknown name
       	// gets the not-online reply.
       	if (p.hasPermission("overpoweredplugin.heal.other"))
        {
       		Player t = Bukkit.getServer().getPlayer(args[0]);
       		if (t != null)
            {
       			   ((Damageable) t).setHealth(((Damageable) t).getMaxHealth());
            	   t.setFoodLevel(20);
                   t.setFireTicks(0);
                   t.sendMessage(prefix+"Your health has been restored");
                   p.sendMessage(prefix+"You restored the health of "+vorhebefarbe+t.getName());
            }
            else
            {
            	p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);
            }
       	}
        else
        {p.sendMessage(prefix+permserror);}
        }
       else
       {
    	   if ((p.hasPermission("overpoweredplugin.heal")) || (p.hasPermission("overpoweredplugin.heal.other")))
    	    {p.sendMessage(prefix+incorrectusage+"/heal [player]");}
    	   else {p.sendMessage(prefix+permserror);}
       }
	  }
	  else if (cmd.getName().equalsIgnoreCase("feed"))
	  {
	    // Feeding sets only the food level. Health and burning are left as they are.
	    if (args.length == 0)
        {
        if (p.hasPermission("overpoweredplugin.feed"))
        {
          p.setFoodLevel(20);
          p.sendMessage(prefix+"Your foodbar has been restored");
        }
        }
       else if (args.length == 1)
        {
       	// Same target lookup and two-sided messages as the heal branch, with food only.
       	if (p.hasPermission("overpoweredplugin.feed.other"))
        {
       		Player t = Bukkit.getServer().getPlayer(args[0]);
       		if (t != null)
            {
            	   t.setFoodLevel(20);
                   t.sendMessage(prefix+"Your foodbar has been restored");
                   p.sendMessage(prefix+"You restored the foodbar of "+vorhebefarbe+t.getName());
            }
            else
            {
            	p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);
            }
       	}
        else
        {p.sendMessage(prefix+permserror);}
        }
       else
       {
    	   if ((p.hasPermission("overpoweredplugin.feed")) || (p.hasPermission("overpoweredplugin.feed.other")))
    	    {p.sendMessage(prefix+incorrectusage+"/feed [player]");}
    	   else {p.sendMessage(prefix+permserror);}
       }
	  }
	  else if (cmd.getName().equalsIgnoreCase("tp"))
	  {
	   	// With one argument the sender is moved to the target's location at this moment. The
	   	// target is not notified.
	   	if (args.length == 1)
        {
        if (p.hasPermission("overpoweredplugin.tp"))
        {
          Player t = Bukkit.getServer().getPlayer(args[0]);
          if (t != null)
          {
        	  p.teleport(t.getLocation());
        	  p.sendMessage(prefix+"Teleporting...");
          }
          else
          {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
        }
        else {p.sendMessage(prefix+permserror);}
        }
       else if (args.length == 2)
        {
       	// With two arguments the first named player is moved to the second. If both names are
       	// offline, the error names the first one because it is checked first.
       	if (p.hasPermission("overpoweredplugin.tp.other"))
        {
       		Player t1 = Bukkit.getServer().getPlayer(args[0]);
            Player t2 = Bukkit.getServer().getPlayer(args[1]);
            if (t1 != null)
            {
             if (t2 != null)
              {
        			// Only the moved player gets the Teleporting message. The sender gets no
        			// confirmation.
        			t1.teleport(t2.getLocation());
        			t1.sendMessage(prefix+"Teleporting...");
              }
              else {p.sendMessage(prefix+pnotonline1+args[1]+pnotonline2);}
       		}
       	else
       		{p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
       	}
       	else 
       	{p.sendMessage(prefix+permserror);}
        }
       else
       {
    	   if ((p.hasPermission("overpoweredplugin.tp")) || (p.hasPermission("overpoweredplugin.tp.other")))
    	   {p.sendMessage(prefix+incorrectusage+"/tp <player> [player]");}
    	   else {p.sendMessage(prefix+permserror);}
       }
       }
	  else if (cmd.getName().equalsIgnoreCase("tphere"))
	  {
	    // Pulls the named player to the sender's location and tells both.
	    if (args.length == 1)
        {
        if (p.hasPermission("overpoweredplugin.tphere"))
        {
          Player t = Bukkit.getServer().getPlayer(args[0]);
          if (t != null)
          {
        	t.teleport(p.getLocation());
        	p.sendMessage(prefix+"Teleporting...");
            t.sendMessage(prefix+"Teleporting...");
          }
        else
          {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
        }
       else {p.sendMessage(prefix+permserror);}
        }
       else
       {
    	   if (p.hasPermission("overpoweredplugin.tphere"))
    	   {p.sendMessage(prefix+incorrectusage+"/tphere <player>");}
    	   else {p.sendMessage(prefix+permserror);}
       }
	  }
	  else if (cmd.getName().equalsIgnoreCase("tphereall"))
	  {
	   	// Any argument at all leads to the usage or permission text.
	   	if (args.length == 0)
        {
         if (p.hasPermission("overpoweredplugin.tphere.all"))
         {
          // The online count includes the sender, so a value above 1 means at least one other
          // player is online.
          if (Bukkit.getOnlinePlayers().length > 1)
          {
           // The sender is in this loop too. They are teleported to their own spot and get a
           // Teleporting line before the summary.
           for (Player op : Bukkit.getOnlinePlayers())
           {
            op.teleport(p.getLocation());
            op.sendMessage(prefix+"Teleporting...");
           }
            p.sendMessage(prefix+"All players have been teleported to you");
          }
          else
          {p.sendMessage(prefix+"You are the only player who is online");}
         }
         else
         {p.sendMessage(prefix+permserror);}
        }
       else
       {
    	   if (p.hasPermission("overpoweredplugin.tphere.all"))
    	   {p.sendMessage(prefix+incorrectusage+"/tphereall");}
    	   else {p.sendMessage(prefix+permserror);}
       }
	  }
	  else if (cmd.getName().equalsIgnoreCase("setspawn"))
	  {
	   	if (args.length == 0)
        {
         if (p.hasPermission("overpoweredplugin.setspawn"))
         {
			// Uses block coordinates, so the new spawn is the integer block position under the
			// player, not their exact location.
			p.getWorld().setSpawnLocation(p.getLocation().getBlockX(),p.getLocation().getBlockY(),p.getLocation().getBlockZ());
            p.sendMessage(prefix+"New spawn has been set");
         }
         else
         {p.sendMessage(prefix+permserror);}
        }
       else
       {
    	   if (p.hasPermission("overpoweredplugin.setspawn"))
    	   {p.sendMessage(prefix+incorrectusage+"/setspawn");}
    	   else {p.sendMessage(prefix+permserror);}
       }
	  }
	  
	  else if (cmd.getName().equalsIgnoreCase("spawn"))
	  {
	  // Each form uses the spawn of the world the teleported player is in. /spawn with a name
	  // sends the target to the spawn of their own world.
	  if (args.length == 0)
      {
      if (p.hasPermission("overpoweredplugin.spawn"))
      {p.teleport(p.getWorld().getSpawnLocation());
      p.sendMessage(prefix+"Teleporting...");}
      else {p.sendMessage(prefix+permserror);}
      }
	  else if (args.length == 1)
	  {
	    if (p.hasPermission("overpoweredplugin.spawn.other"))
	    {
	      Player t = Bukkit.getServer().getPlayer(args[0]);
	      if (t != null)
            {
                t.teleport(t.getWorld().getSpawnLocation());
                t.sendMessage(prefix+"Teleporting...");
                p.sendMessage(prefix+"Teleported player "+vorhebefarbe+t.getName()+" "+normalefarbe+"to spawn");
            }
	      else
            {p.sendMessage(pnotonline1+args[0]+pnotonline2);}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else {
      // The usage text matches the broadest permission held: the .other form first, then the plain
      // one.
      if (p.hasPermission("overpoweredplugin.spawn.other"))
	  {p.sendMessage(prefix+incorrectusage+"/spawn [player]");}
	  else if (p.hasPermission("overpoweredplugin.spawn"))
	  {p.sendMessage(prefix+incorrectusage+"/spawn");}
      else {p.sendMessage(prefix+permserror);}
	  }
	  }
	  else if (cmd.getName().equalsIgnoreCase("vanish"))
	  {
		  // Whether the name is in opp.vanish decides the direction of the toggle. The set holds
		  // player names, not Player objects.
		  if (args.length == 0)
		  {
			  if (p.hasPermission("overpoweredplugin.vanish"))
			  {
				  if (opp.vanish.contains(p.getName()))
				  {
					  // Reappearing shows the player to every online player, then removes the name
					  // from the set.
					  for (Player op : Bukkit.getOnlinePlayers())
	                  {
	                   op.showPlayer(p);
	                  }
					  opp.vanish.remove(p.getName());
					  p.sendMessage(prefix+"You are "+vorhebefarbe+"visible "+normalefarbe+"again");
					  // Returning here is needed. Without it, the not-contained check just below
					  // would see the name gone and hide the player again.
					  return false;
				  }
				  if (opp.vanish.contains(p.getName()) == false)
				  {
					  // Hides the player only from players online now who lack
					  // overpoweredplugin.showvanishedplayers. This loop does not cover players
					  // who join later.
					  for (Player op : Bukkit.getOnlinePlayers())
	                  {
	                    if (op.hasPermission("overpoweredplugin.showvanishedplayers") == false)
	                     {op.hidePlayer(p);}
	                  }
					    opp.vanish.add(p.getName());
					    p.sendMessage(prefix+"You are now "+vorhebefarbe+"invisible "+normalefarbe+"to other players");
					  return false;
				  }
				  else {p.sendMessage(prefix+someerror);}
			  }
			  else {p.sendMessage(prefix+permserror);}
		  }
		  else if (args.length == 1)
		  {
			  // The other-player form applies the same toggle to the target and tells both
			  // players. The early returns serve the same purpose as in the self form.
			  if (p.hasPermission("overpoweredplugin.vanish.other"))
			  {
				  Player t = Bukkit.getServer().getPlayer(args[0]);
				  if (t != null)
				  {
					  if (opp.vanish.contains(t.getName()))
					   {
						  for (Player op : Bukkit.getOnlinePlayers())
						   {
					        op.showPlayer(t);
						   }
						  opp.vanish.remove(t.getName());
					      t.sendMessage(prefix+"You are "+vorhebefarbe+"visible "+normalefarbe+"again");
					      p.sendMessage(prefix+"You made "+vorhebefarbe+t.getName()+" visible");
					      return false;
					   }
					  if (opp.vanish.contains(t.getName()) == false)
					  {
					   for (Player op : Bukkit.getOnlinePlayers())
	                   {
	                     if (op.hasPermission("overpoweredplugin.showvanishedplayers") == false)
	                     {op.hidePlayer(t);}
	                   }
					      opp.vanish.add(t.getName());
					      t.sendMessage(prefix+"You are now "+vorhebefarbe+"invisible "+normalefarbe+"to other players");
					      p.sendMessage(prefix+"You vanished player "+vorhebefarbe+t.getName());
					      return false;
					  }
					  else {p.sendMessage(prefix+someerror);}
				  }
				  else {p.sendMessage(pnotonline1+args[0]+pnotonline2);}
			  }
		  }
		  else 
			  {
			   // Usage texts are graded by permission, like the spawn branch.
			   if (p.hasPermission("overpoweredplugin.vanish.other"))
					   {p.sendMessage(prefix+incorrectusage+"/vanish [player] or /v [player]");}
			  else if (p.hasPermission("overpoweredplugin.vanish"))
					   {p.sendMessage(prefix+incorrectusage+"/vanish or /v");}
					   else {p.sendMessage(prefix+permserror);}
              }
	  }
	  else if (cmd.getName().equalsIgnoreCase("time"))
	  {
	   	// Permission is checked before the argument count here. A holder with the wrong argument
	   	// count reaches the usage line.
	   	if (p.hasPermission("overpoweredplugin.time"))
        {
        	if (args.length == 1)
        	{
        		// Two independent checks: "day" sets tick 0 and "night" sets 13000, in the
        		// sender's world only. Any other word changes nothing and sends no reply.
        		if (args[0].equalsIgnoreCase("day"))
                {
                	p.getWorld().setTime(0);
                    p.sendMessage(prefix+"You changed the time of world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+"day");
                }
                if (args[0].equalsIgnoreCase("night"))
                {
                	p.getWorld().setTime(13000);
                    p.sendMessage(prefix+"You changed the time of world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+"night");
                }
        	}
            else if (p.hasPermission("overpoweredplugin.time"))
            {p.sendMessage(prefix+incorrectusage+"/time <day|night>");}
            else {p.sendMessage(prefix+permserror);}
        }
        else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("day"))
	  {
	   	// /day and /night are shortcuts that share overpoweredplugin.time and use the same tick
	   	// values as /time.
	   	if (args.length == 0)
        {
        if (p.hasPermission("overpoweredplugin.time"))
        {
        	p.getWorld().setTime(0);
            p.sendMessage(prefix+"You changed the time of world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+"day");
        }
        else {p.sendMessage(prefix+permserror);}
        }
        else if (p.hasPermission("overpoweredplugin.time"))
        {p.sendMessage(prefix+incorrectusage+"/day");}
        else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("night"))
	  {
	    if (args.length == 0)
        {
        if (p.hasPermission("overpoweredplugin.time"))
        {
        	p.getWorld().setTime(13000);
            p.sendMessage(prefix+"You changed the time of world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+"night");
        }
        else {p.sendMessage(prefix+permserror);}
        }
        else if (p.hasPermission("overpoweredplugin.time"))
        {p.sendMessage(prefix+incorrectusage+"/night");}
        else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("inventoryclear"))
	  {
		  // One AIR stack is built up front and reused for all four armor slots in either branch.
		  ItemStack air = new ItemStack(Material.AIR);
		  if (args.length == 0)
		  {
			  if (p.hasPermission("overpoweredplugin.inventoryclear"))
			  {
                  // The inventory is cleared, then each armor slot is overwritten with AIR one by
                  // one, so armor is emptied as well.
                  p.getInventory().clear();
                  p.getInventory().setHelmet(air);
                  p.getInventory().setChestplate(air);
                  p.getInventory().setLeggings(air);
                  p.getInventory().setBoots(air);
                  p.sendMessage(prefix+"Your inventory has been cleared");
              }
              else {p.sendMessage(prefix+permserror);}
		  }
		  else if (args.length == 1)
		  {
			  // Clearing another player needs the .other permission and tells both players.
			  if (p.hasPermission("overpoweredplugin.inventoryclear.other"))
			  {
				  Player t = Bukkit.getServer().getPlayer(args[0]);
                  if (t != null)
                  {
                      t.getInventory().clear();
                      t.getInventory().setHelmet(air);
                      t.getInventory().setChestplate(air);
                      t.getInventory().setLeggings(air);
                      t.getInventory().setBoots(air);
                      t.sendMessage(prefix+"Your inventory has been cleared");
                      p.sendMessage(prefix+"You have cleared the inventory of "+vorhebefarbe+t.getName());
                  }
                  	else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
			  }
              else {p.sendMessage(prefix+permserror);}
			  }
		  else {
			  if (p.hasPermission("overpoweredplugin.inventoryclear.other"))
			  {p.sendMessage(prefix+incorrectusage+"/inventoryclear [player] or /ic [player]");}
			  else if (p.hasPermission("overpoweredplugin.inventoryclear"))
			  {p.sendMessage(prefix+incorrectusage+"/inventoryclear or /ic");}
              else {p.sendMessage(prefix+permserror);}
			  }
	  }
	  else if (cmd.getName().equalsIgnoreCase("weather"))
	  {
	  // Changes the weather of the sender's current world only.
	  if (args.length == 1)
      {
	  if (p.hasPermission("overpoweredplugin.weather"))
      {
		  if (args[0].equalsIgnoreCase("sun"))
		  {
			// For sun, storm and thunder are turned off and the weather duration is set to
			// Integer.MAX_VALUE ticks. At 20 ticks per second, 2147483647 ticks is about 107
			// million seconds, roughly 3.4 years, before the next natural change.
			p.getWorld().setStorm(false);
			p.getWorld().setThundering(false);
			p.getWorld().setWeatherDuration(Integer.MAX_VALUE);
			p.sendMessage(prefix+"You set the weather in world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+args[0]);
			// These early returns are needed. Without them a successful sun or rain would go on to
			// the storm check, whose else sends the usage line.
			return false;
		  }
		  if (args[0].equalsIgnoreCase("rain"))
		  {
			p.getWorld().setStorm(true);
            p.getWorld().setThundering(false);
            p.getWorld().setWeatherDuration(Integer.MAX_VALUE);
            p.sendMessage(prefix+"You set the weather in world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+args[0]);
		    return false;
		  }
		  if (args[0].equalsIgnoreCase("storm"))
		  {
			p.getWorld().setStorm(true);
	        // The thunder duration is set before thundering is switched on, so the storm keeps the
	        // long duration.
	        p.getWorld().setThunderDuration(Integer.MAX_VALUE);
	        p.getWorld().setThundering(true);
	        p.getWorld().setWeatherDuration(Integer.MAX_VALUE);
	        p.sendMessage(prefix+"You set the weather in world "+vorhebefarbe+p.getWorld().getName()+normalefarbe+" to "+vorhebefarbe+args[0]);
		    return false;
		  }
		  else 
		  {
			// Reached for any word other than sun, rain or storm.
			p.sendMessage(prefix+incorrectusage+"/weather <sun|rain|storm>");
		  }
      }
	  }
	  else if (p.hasPermission("overpoweredplugin.weather"))
	  {p.sendMessage(prefix+incorrectusage+"/weather <sun|rain|storm>");}
	  else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("gamemode"))
	  {
        // The argument "0", "1" or "2" maps to survival, creative or adventure. These are three
        // independent checks, so any other value changes nothing and sends no reply.
        if (args.length == 1)
        {
        if (p.hasPermission("overpoweredplugin.gamemode"))
        {
          if (args[0].equalsIgnoreCase("0"))
          {
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage(prefix+"Your gamemode has changed to "+vorhebefarbe+"survial");
          }
          if (args[0].equalsIgnoreCase("1"))
          {
            p.setGameMode(GameMode.CREATIVE);
            p.sendMessage(prefix+"Your gamemode has changed to "+vorhebefarbe+"creative");
          }
          if (args[0].equalsIgnoreCase("2"))
          {
            p.setGameMode(GameMode.ADVENTURE);
            p.sendMessage(prefix+"Your gamemode has changed to "+vorhebefarbe+"adventure");
          }
        }
        else {p.sendMessage(prefix+permserror);}
        }
       else if (args.length == 2)
        {
       	if (p.hasPermission("overpoweredplugin.gamemode.other"))
        {
          // For the other-player form the mode comes first and the player name second, as in
          // "/gamemode 1 name".
          Player t = Bukkit.getServer().getPlayer(args[1]);
          if (t != null)
          {
            if (args[0].equalsIgnoreCase("0"))
            {
            	t.setGameMode(GameMode.SURVIVAL);
                t.sendMessage(prefix+"Your gamemode has changed to "+vorhebefarbe+"survial");
                p.sendMessage(prefix+"You changed the gamemode of "+t.getName()+normalefarbe+" to "+vorhebefarbe+"survival");
            }
            if (args[0].equalsIgnoreCase("1"))
            {
            	t.setGameMode(GameMode.CREATIVE);
                t.sendMessage(prefix+"Your gamemode has changed to "+vorhebefarbe+"creative");
                p.sendMessage(prefix+"You changed the gamemode of "+t.getName()+normalefarbe+" to "+vorhebefarbe+"creative");
            }
            if (args[0].equalsIgnoreCase("2"))
            {
            	t.setGameMode(GameMode.ADVENTURE);
                t.sendMessage(prefix+"Your gamemode has changed to "+vorhebefarbe+"adventure");
                p.sendMessage(prefix+"You changed the gamemode of "+t.getName()+normalefarbe+" to "+vorhebefarbe+"adventure");
            }
          }
          else {p.sendMessage(prefix+pnotonline1+args[1]+pnotonline2);}
        }
        else {p.sendMessage(prefix+permserror);}
        }
       else {
    	   if (p.hasPermission("overpoweredplugin.gamemode.other"))
    	   {p.sendMessage(prefix+incorrectusage+"/gamemode <1|2|3> [player] or /gm <1|2|3> [player]");}
           else if (p.hasPermission("overpoweredplugin.gamemode"))
           {p.sendMessage(prefix+incorrectusage+"/gamemode <1|2|3> or /gm <1|2|3>");}
           else {p.sendMessage(prefix+permserror);}
       }
	  }
	  else if (cmd.getName().equalsIgnoreCase("head"))
	  {
		// Permission is checked before the argument count.
		if (p.hasPermission("overpoweredplugin.head"))
		{
			 // The hat is a one-item clone taken before the hand changes, so changing the hand
			 // stack below does not affect the hat.
			 ItemStack hat = p.getItemInHand().clone();
			 hat.setAmount(1);
		     ItemStack air = new ItemStack(Material.AIR, 1);
		     if (args.length == 0)
             {
		       // An empty hand reports type AIR, which is treated as nothing selected.
		       if (p.getItemInHand().getType() != Material.AIR)
		       {
		         // The helmet slot is overwritten with the hat. This code does not put anything
		         // that was there back into the inventory.
		         p.getInventory().setHelmet(hat);
		         // The hand loses one item. A stack of 1 becomes AIR, and a stack of 16 becomes a
		         // clone of 15, leaving 1 on the head and 15 in the hand.
		         if (p.getItemInHand().getAmount() == 1)
                 {
		             p.getInventory().setItemInHand(air);
                 }
                 else if (p.getItemInHand().getAmount() > 1)
                 {
		             ItemStack newhand = p.getItemInHand().clone();
		             newhand.setAmount(p.getItemInHand().getAmount()-1);
		             p.getInventory().setItemInHand(newhand);   
                 }
		         p.sendMessage(prefix+"A new hat? Looks very nice...");
		       }
		       else
		       {
			     p.sendMessage(prefix+"You have to select an item");
		       }
             }
		     else
             {
		       p.sendMessage(prefix+incorrectusage+"/head");
             }
		}
		else
        {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("invsee"))
	  {
	   // Opens the named player's inventory in a view for the sender. The endersee branch below
	   // does the same with the ender chest.
	   if (p.hasPermission("overpoweredplugin.invsee"))
        {
        if (args.length == 1)
        {
        	Player t = Bukkit.getServer().getPlayer(args[0]);
        	if (t != null)
            {p.openInventory(t.getInventory());}
        	else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
        }
        else {p.sendMessage(prefix+incorrectusage+"/invsee <player>");}
        }
       else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("endersee"))
	  {
	   if (p.hasPermission("overpoweredplugin.endersee"))
        {
        if (args.length == 1)
        {
          Player t = Bukkit.getServer().getPlayer(args[0]);
          if (t != null)
          {p.openInventory(t.getEnderChest());}
          else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
        }
        else {p.sendMessage(prefix+incorrectusage+"/endersee <player>");}
        }
       else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("god"))
	  {
	   // God mode only adds or removes the name in opp.godmode. This method does nothing else with
	   // that set.
	   if (args.length == 0)
	   {
	    if (p.hasPermission("overpoweredplugin.god"))
	    {
	     if (opp.godmode.contains(p.getName()))
	     {
	      opp.godmode.remove(p.getName());
	      p.sendMessage(prefix+"God mode "+vorhebefarbe+"disabled");
	      // Returning early keeps the not-contained check below from turning god mode back on
	      // after a removal.
	      return false;
	     }
	     if (opp.godmode.contains(p.getName()) == false)
	     {
	      opp.godmode.add(p.getName());
	      p.sendMessage(prefix+"God mode "+vorhebefarbe+"enabled");
	      return false;
	     }
	     else {p.sendMessage(prefix+someerror);}
	    }
	    else {p.sendMessage(prefix+permserror);}
	   }
	   else if (args.length == 1)
	   {
          // The other-player form toggles the target's name and tells both players. Its early
          // returns serve the same purpose.
          if (p.hasPermission("overpoweredplugin.god.other"))
          {
           Player t = Bukkit.getServer().getPlayer(args[0]);
           if (t != null)
           {
            if (opp.godmode.contains(t.getName()))
            {
	    	 opp.godmode.remove(t.getName());
	         t.sendMessage(prefix+"God mode "+vorhebefarbe+"disabled");
	         p.sendMessage(prefix+"God mode for player "+vorhebefarbe+t.getName()+normalefarbe+" is now "+vorhebefarbe+"disabled");
	         return false;
            }
            if (opp.godmode.contains(t.getName()) == false)
            {
           	 opp.godmode.add(t.getName());
           	 t.sendMessage(prefix+"God mode "+vorhebefarbe+"enabled");
           	 p.sendMessage(prefix+"God mode for player "+vorhebefarbe+t.getName()+normalefarbe+" is now "+vorhebefarbe+"enabled");
           	 return false;
            }
           }
           else
           {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
          }
          else {p.sendMessage(prefix+permserror);}
      }
      else
	  {
    	if (p.hasPermission("overpoweredplugin.god.other"))
    	{p.sendMessage(prefix+incorrectusage+"/god [player]");}
        else if (p.hasPermission("overpoweredplugin.god"))
        {p.sendMessage(prefix+incorrectusage+"/god");}
        else {p.sendMessage(prefix+permserror);}
      }
	  }
	  else if (cmd.getName().equalsIgnoreCase("freeze"))
	  {
	    // Freezing needs exactly one target name and toggles it in opp.freeze. This method only
	    // records the name.
	    if (p.hasPermission("overpoweredplugin.freeze"))
	    {
	      if (args.length == 1)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
	         if (opp.freeze.contains(t.getName()))
	         {
	          opp.freeze.remove(t.getName());
	          t.sendMessage(prefix+"You have been thawed");
	          p.sendMessage(prefix+"Player "+vorhebefarbe+t.getName()+normalefarbe+"is thawed");
	          // The early returns keep the second membership check from undoing the change just
	          // made.
	          return false;
	         }
	         if (opp.freeze.contains(t.getName()) == false)
	         {
	          opp.freeze.add(t.getName());
	          t.sendMessage(prefix+"You have been frozen");
	          p.sendMessage(prefix+"Player "+vorhebefarbe+t.getName()+normalefarbe+"is now frozen");
	          return false;
	         }
	        }
	       else
	       {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else
	        {p.sendMessage(prefix+incorrectusage+"/freeze <player>");}
	      }
	    else
	      {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("mute"))
	  {
	    // Muting toggles the target's name in opp.muted, with the same early-return toggle pattern
	    // as freeze.
	    if (p.hasPermission("overpoweredplugin.mute"))
	    {
	      if (args.length == 1)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
	         if (opp.muted.contains(t.getName()))
	         {
	          opp.muted.remove(t.getName());
	          t.sendMessage(prefix+"Your mute is gone");
	          p.sendMessage(prefix+"You unmuted player "+vorhebefarbe+t.getName());
	          return false;
	         }
	         if (opp.muted.contains(t.getName()) == false)
	         {
	          opp.muted.add(t.getName());
	          t.sendMessage(prefix+"Your have been muted");
	          p.sendMessage(prefix+"You muted player "+vorhebefarbe+t.getName());
	          return false;
	         }
	        }
	       else
	       {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else
	        {p.sendMessage(prefix+incorrectusage+"/mute <player>");}
	      }
	    else
	      {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("playerinfo"))
	  {
		  // Stats are looked up with the raw argument as the key, so the name must be typed as it
		  // is stored.
		  if (p.hasPermission("overpoweredplugin.playerinfo"))
		  {
		   if (args.length == 1)
		   {
			Player t = Bukkit.getServer().getPlayer(args[0]);
            // A non-null value under Player.<name> acts as the check that stats exist for that
            // name.
            if (opp.stats.getString("Player."+args[0]) != null)
            {
			  // For a name in opp.onlineplayers, opp.setPlayerStats(t) refreshes the stored values
			  // before they are read, so online players show current data. Offline players show
			  // their last stored values.
			  if (opp.onlineplayers.contains(args[0]))
			  { 
			    p.sendMessage(prefix+"Status: §2ONLINE");
				try {
				opp.setPlayerStats(t);
				} catch (IOException e) {e.printStackTrace();}
			  }
			  else 
			  {p.sendMessage(prefix+"Status: §4OFFLINE");
			  }
			  // The casts require each stored value to have exactly this boxed type: Double for
			  // health, Integer for levels and coordinates, and Long for the first-played time.
			  String name = (String) opp.stats.get("Player."+args[0]+".Playername");
			  double health = (Double) opp.stats.get("Player."+args[0]+".Health");
			  double maxhealth = (Double) opp.stats.get("Player."+args[0]+".MaxHealth");
			  int foodlevel = (Integer) opp.stats.get("Player."+args[0]+".Foodlevel");
			  int level = (Integer) opp.stats.get("Player."+args[0]+".Level");
			  // Firstplayed is milliseconds since the epoch, turned into a Date and printed with
			  // the pattern shown: 24-hour time, then two-digit day, month and year.
			  long firstplayed = (Long) opp.stats.get("Player."+args[0]+".Firstplayed");
			  String world = (String) opp.stats.get("Player."+args[0]+".World");
			  int posx = (Integer) opp.stats.get("Player."+args[0]+".Location.X");
			  int posy = (Integer) opp.stats.get("Player."+args[0]+".Location.Y");
			  int posz = (Integer) opp.stats.get("Player."+args[0]+".Location.Z");
			  DateFormat df = new SimpleDateFormat("HH:mm:ss dd/MM/yy");
			  p.sendMessage(prefix+"Playername: "+vorhebefarbe+name);
              p.sendMessage(prefix+"Health: "+vorhebefarbe+health+"/"+maxhealth);
              p.sendMessage(prefix+"Foodlevel: "+vorhebefarbe+foodlevel+"/20");
              p.sendMessage(prefix+"Level: "+vorhebefarbe+level);
              p.sendMessage(prefix+"Firstplayed: "+vorhebefarbe+df.format(new Date(firstplayed)));
              p.sendMessage(prefix+"World: "+vorhebefarbe+world);
              p.sendMessage(prefix+"Location: "+vorhebefarbe+" X:"+posx+" Y:"+posy+" Z:"+posz);
              // Returns after printing so the no-stats line below is only reached when the
              // existence check fails.
              return false;
             }
              p.sendMessage(prefix+"No stats for player "+vorhebefarbe+args[0]+normalefarbe+ " available");
			}
             else {p.sendMessage(prefix+incorrectusage+"/playerinfo <player> or /pinfo <player>");}
		  }
		  else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("getip"))
	  {
	    // Without an argument this shows the sender's own address. With one, it shows the named
	    // player's address.
	    InetSocketAddress IPAdressPlayer;
		String sIp;
		if (p.hasPermission("overpoweredplugin.getip"))
        {
        if (args.length == 0)
        {
          // address string looks like "host/ip:port", keep only the ip
          IPAdressPlayer = p.getAddress();
          String sfullip = IPAdressPlayer.toString();
          // Splitting at "/" keeps the numeric part that follows the host text. Splitting that
          // part at ":" then drops the port.
          String[] fullip = sfullip.split("/");
          String sIpandPort = fullip[1];
          String[] ipandport = sIpandPort.split(":");
          sIp = ipandport[0];
          p.sendMessage(prefix+"IP-Adress: "+vorhebefarbe+sIp);
        }
        else if (args.length == 1)
        {
          Player t = Bukkit.getServer().getPlayer(args[0]);
          if (t != null)
          {
            IPAdressPlayer = t.getAddress();
            String sfullip = IPAdressPlayer.toString();
            String[] fullip = sfullip.split("/");
            String sIpandPort = fullip[1];
            String[] ipandport = sIpandPort.split(":");
            sIp = ipandport[0];
            p.sendMessage(prefix+"IP-Adress: "+vorhebefarbe+sIp);
          }
          else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
        }
        else {p.sendMessage(prefix+incorrectusage+"/getip [player]");}
        }
        else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("gethost"))
	  {
	    if (p.hasPermission("overpoweredplugin.gethost"))
	    {
	      if (args.length == 0)
	      {
	        // getHostName may do a reverse name lookup, and the command waits until that lookup
	        // returns.
	        p.sendMessage(prefix+"Hostname: "+vorhebefarbe+p.getAddress().getHostName());
	      }
	      else if (args.length == 1)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
              p.sendMessage(prefix+"Hostname: "+vorhebefarbe+t.getAddress().getHostName());
	        }
	        else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/gethost [player]");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("strike"))
	  {
	    // strikeLightningEffect plays lightning at the target's position without the damage of a
	    // real strike.
	    if (p.hasPermission("overpoweredplugin.strike"))
	    {
	      if (args.length == 1)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
              t.getWorld().strikeLightningEffect(t.getLocation());
              t.sendMessage("You have been striked");
              p.sendMessage("Striked player "+vorhebefarbe+t.getName());
	        }
	        else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/strike <player>");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("mobkill"))
	  {
	    // Works on entities in the sender's world only, counting those that are Damageable and not
	    // players.
	    if (p.hasPermission("overpoweredplugin.mobkill"))
	    {
	      if (args.length == 0)
	      {
	        int num = 0;
	        for (Entity e : p.getWorld().getEntities())
	        {
	          if (!(e instanceof Player))
	          {
	            if (e instanceof Damageable)
	            {
	              // With no argument, and with "remove", entities are deleted outright. These two
	              // forms do the same thing and differ only in their wording.
	              e.remove();
	              num++;
	            }
	          }
	        }
	        p.sendMessage(prefix+"All "+vorhebefarbe+num+normalefarbe+" mobs have been cleared");
	        return false;
	      }
	      else if (args.length == 1)
	      {
	        if (args[0].equalsIgnoreCase("remove"))
	        {
	          int num = 0;
	          for (Entity e : p.getWorld().getEntities())
	          {
	            if (!(e instanceof Player))
	            {
	              if (e instanceof Damageable)
	              {
	                e.remove();
	                num++;
	              }
	            }
	          }
	          p.sendMessage(prefix+"All "+vorhebefarbe+num+normalefarbe+" mobs have been removed");
	          return false;
	        }
	        if (args[0].equalsIgnoreCase("kill"))
	        {
              int num = 0;
              for (Entity e : p.getWorld().getEntities())
              {
                if (!(e instanceof Player))
                {
                  if (e instanceof Damageable)
                  {
                    Damageable d = (Damageable)e;
                    // "kill" deals 1000 damage to each entity instead of deleting it. The count
                    // includes every entity hit, whether or not it dies.
                    d.damage(1000);
                    num++;
                  }
                }
              }
              p.sendMessage(prefix+"All "+vorhebefarbe+num+normalefarbe+" mobs have been killed");
              return false;
	        }
	        else {p.sendMessage(prefix+incorrectusage+"/mobkill [remove|kill]");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/mobkill [remove|kill]");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("list"))
	  {
	    // /list and /online run the same code.
	    if (p.hasPermission("overpoweredplugin.list"))
	    {
	      String text = "";
	      for (Player op : Bukkit.getOnlinePlayers())
	      {
	        // The first name is taken as-is and each later one is appended after ", ". Three
	        // players n1, n2, n3 give "n1, n2, n3".
	        if (text.equalsIgnoreCase(""))
	        {text = op.getName();}
	        else {text = text + ", " + op.getName();}
	      }
	      // The reply shows the online count against the server's slot limit, for example "3/20".
	      int onlineNum = Bukkit.getOnlinePlayers().length;
	      int slotNum = Bukkit.getServer().getMaxPlayers();
	      p.sendMessage(prefix+"There are currently "+onlineNum+"/"+slotNum+" players online: "+text);
	      return false;
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("online"))
	  {
	    if (p.hasPermission("overpoweredplugin.online"))
	    {
	      String text = "";
	      for (Player op : Bukkit.getOnlinePlayers())
	      {
	        if (text.equalsIgnoreCase(""))
	        {text = op.getName();}
	        else {text = text + ", " + op.getName();}
	      }
	      int onlineNum = Bukkit.getOnlinePlayers().length;
	      int slotNum = Bukkit.getServer().getMaxPlayers();
	      p.sendMessage(prefix+"There are currently "+onlineNum+"/"+slotNum+" players online: "+text);
	      return false;
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("burn"))
	  {
	    if (p.hasPermission("overpoweredplugin.burn"))
	    {
	      if (args.length == 1)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
	          // Without a duration the target burns for 60 ticks, which is 3 seconds at 20 ticks
	          // per second.
	          t.setFireTicks(60);
	          p.sendMessage(prefix+"You set "+vorhebefarbe+t.getName()+normalefarbe+" on fire");
	        }
	        else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else if (args.length == 2)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
	        	// A second argument that is not an integer gets the usage line.
	        	if (opp.checkForInt(args[1]))
	        	{
	            int seconds = Integer.parseInt(args[1]);
			    // Seconds are converted to ticks by multiplying by 20, so 5 becomes 100. A value
			    // of 0 does nothing and sends no reply.
			    if (seconds != 0)
			    {
			     t.setFireTicks(seconds*20);
			     p.sendMessage(prefix+"You set player "+vorhebefarbe+t.getName()+normalefarbe+" for "+vorhebefarbe+seconds+normalefarbe+" seconds on fire");
			    }
	        	}
	        	else {p.sendMessage(prefix+incorrectusage+"/burn <player> [seconds]");}
	        }
	        else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/burn <player> [seconds]");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("sethome"))
	  {
	    if (p.hasPermission("overpoweredplugin.sethome"))
	    {
	      if (args.length == 0)
	      {
	        // Each player has one home under Player.<name>.Homepoint, and each /sethome overwrites
	        // it. Block coordinates and the world name are stored.
	        opp.homes.set("Player."+p.getName()+".Homepoint.X", p.getLocation().getBlockX());
	        opp.homes.set("Player."+p.getName()+".Homepoint.Y", p.getLocation().getBlockY());
	        opp.homes.set("Player."+p.getName()+".Homepoint.Z", p.getLocation().getBlockZ());
	        opp.homes.set("Player."+p.getName()+".Homepoint.World", p.getWorld().getName());
	        // Saved to opp.homepoints at once. A failed save is only printed, and the confirmation
	        // is still sent.
	        try {
				opp.homes.save(opp.homepoints);
			} catch (IOException e) {
				e.printStackTrace();
			}
	        p.sendMessage(prefix+"Your home has been set");
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/sethome");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("home"))
	  {
	    if (p.hasPermission("overpoweredplugin.home"))
	    {
	      // The stored world name doubles as the check for whether a home exists.
	      String w = (String) opp.homes.get("Player."+p.getName()+".Homepoint.World");
	      if (args.length == 0 && w != null)
	      {
	    	// The coordinates are read back as Integer and placed at the block corner in the named
	    	// world.
	    	int xc = (Integer) opp.homes.get("Player."+p.getName()+".Homepoint.X");
			int yc = (Integer) opp.homes.get("Player."+p.getName()+".Homepoint.Y");
			int zc = (Integer) opp.homes.get("Player."+p.getName()+".Homepoint.Z");
			Location loc = new Location(Bukkit.getServer().getWorld(w), xc, yc, zc);
			p.teleport(loc);
			p.sendMessage(prefix+"Teleporting...");
	      }
	      else if (args.length == 0) {p.sendMessage(prefix+"You have not set a home yet");}
	      else {p.sendMessage(prefix+incorrectusage+"/home");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("clearchat"))
	  {
	   // Pushes older chat out of view for every online player, the sender included.
	   if (p.hasPermission("overpoweredplugin.clearchat"))
       {
        for (Player op : Bukkit.getOnlinePlayers())
        {
         String msg = "";
         // 150 lines of "\n " are built fresh for each recipient before the notice is sent.
         for (int i = 0; i < 150; i++)
         {msg = (msg + "\n ");}
         op.sendMessage(msg);
         op.sendMessage(prefix+"The chat has been cleared by "+vorhebefarbe+p.getName());
        }
        // The sender gets this confirmation in addition to the notice every player received.
        p.sendMessage(prefix+"You have cleared the chat");
        return false;
       }
       else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("setwarp"))
	  {
	    if (p.hasPermission("overpoweredplugin.setwarp"))
	    {
	      if (args.length == 1)
	      {
	        // The name is used as a config path segment. Reusing a name overwrites that warp, and
	        // a name containing a dot becomes a nested path.
	        String warpname = args[0];
	        opp.warps.set("Warp."+warpname+".Location.X", p.getLocation().getBlockX());
	        opp.warps.set("Warp."+warpname+".Location.Y", p.getLocation().getBlockY());
	        opp.warps.set("Warp."+warpname+".Location.Z", p.getLocation().getBlockZ());
	        opp.warps.set("Warp."+warpname+".Location.World", p.getWorld().getName());
	        // Warps are saved to opp.warppoints immediately. An IOException is printed and the
	        // success message is still sent.
	        try {
				opp.warps.save(opp.warppoints);
			} catch (IOException e) {
				e.printStackTrace();
			}
	        p.sendMessage(prefix+"Warppoint "+vorhebefarbe+warpname+normalefarbe+" has been set");
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/setwarp <warpName>");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("warp"))
	  {
	    if (p.hasPermission("overpoweredplugin.warp"))
	    {
	      if (args.length == 1)
	      {
	        String warpname = args[0];
	        // A warp exists when its section under Warp.<name> is non-null.
	        if (opp.warps.get("Warp."+warpname) != null)
	        {
	          String w = opp.warps.getString("Warp."+warpname+".Location.World");
	          int xc = (Integer) opp.warps.get("Warp."+warpname+".Location.X");
	          int yc = (Integer) opp.warps.get("Warp."+warpname+".Location.Y");
	          int zc = (Integer) opp.warps.get("Warp."+warpname+".Location.Z");
	          Location loc = new Location(Bukkit.getServer().getWorld(w), xc, yc, zc);
	          p.teleport(loc);
	          p.sendMessage(prefix+"Teleporting...");
	        }
	        else {p.sendMessage(prefix+"Warp doesn't exist");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/warp <warpName>");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("warps"))
	  {
	    if (p.hasPermission("overpoweredplugin.warps"))
	    {
	      if (args.length == 0)
	      {
	        String warplist = "";
	        // Any Warp entry means at least one warp has been stored.
	        if (opp.warps.getString("Warp") != null)
	        {
	          // getKeys(false) returns only the direct children of Warp, which are the warp names,
	          // not their Location sub-keys.
	          Set<String> warpnames = opp.warps.getConfigurationSection("Warp").getKeys(false);
	          for (String s : warpnames)
	          {
	            // The first name opens the text with "Warps: ". Later names are appended after a
	            // default-colored ", ".
	            if (warplist != "")
	            {
	              warplist = warplist+normalefarbe+", "+vorhebefarbe+s;
	            }
	            else {warplist = "Warps: "+vorhebefarbe+s;}
	          }
	          p.sendMessage(prefix+warplist);
	          return false;
	        }
	        else {p.sendMessage(prefix+"There are no warps available");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/warps");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("delwarp"))
	  {
	    if (p.hasPermission("overpoweredplugin.delwarp"))
	    {
	      if (args.length == 1)
	      {
	        String warpname = args[0];
	        if (opp.warps.get("Warp."+warpname) != null)
	        {
	        	// Setting the path to null removes the whole warp section, which is then saved at
	        	// once.
	        	opp.warps.set("Warp."+warpname, null);
	        	try {
				opp.warps.save(opp.warppoints);
	        	} catch (IOException e) {
				e.printStackTrace();
	        	}
	        	p.sendMessage(prefix+"Warppoint "+vorhebefarbe+warpname+normalefarbe+" has been deleted");
	        }
	        else {p.sendMessage(prefix+"Warp doesn't exist");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/delwarp <warpName>");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("msg"))
	  {
	    if (p.hasPermission("overpoweredplugin.msg"))
	    {
	      // Needs a target and at least one word of text. Messaging yourself is refused.
	      if (args.length >= 2)
	      {
	        Player t = Bukkit.getServer().getPlayer(args[0]);
	        if (t != null)
	        {
	          if (t != p)
	          {
	          String message = "";
	          // Words from index 1 onward are joined with single spaces, so "/msg name see you
	          // soon" carries "see you soon".
	          for (int i = 1; i <= args.length-1; i++)
	          {
	            if (message != "")
	            {message = message +" "+ args[i];}
	            else{message = args[i];}
	          }
	          p.sendMessage(vorhebefarbe+"me"+normalefarbe+" -> "+vorhebefarbe+t.getName()+normalefarbe+"> "+message);
	          t.sendMessage(vorhebefarbe+p.getName()+normalefarbe+" -> "+vorhebefarbe+"me"+normalefarbe+"> "+message);
	          // Every online player whose name is in opp.socialspy gets a copy, including the two
	          // speakers if they are spies themselves.
	          for (Player op : Bukkit.getOnlinePlayers())
	          {
	        	 if (opp.socialspy.contains(op.getName()))
	        	 {op.sendMessage(vorhebefarbe+p.getName()+normalefarbe+" -> "+vorhebefarbe+t.getName()+normalefarbe+"> "+message);}
	          }
	          // Records recipient to sender so the recipient's /reply goes back to this sender. A
	          // later message to the same recipient replaces the entry.
	          opp.msging.put(t, p);
	          return false;
	          }
	          else {p.sendMessage(prefix+"Really? Don't talk to yourself");}
	        }
	        else {p.sendMessage(prefix+pnotonline1+args[0]+pnotonline2);}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/msg <player> <message>");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("reply"))
	  {
	    if (p.hasPermission("overpoweredplugin.reply"))
	    {
	      if (args.length >= 1)
	      {
	    	// Looks up who last messaged or replied to p. Without an entry there is nobody to
	    	// answer.
	    	if (opp.msging.containsKey(p))
	    	{
	          Player t = opp.msging.get(p);
	          if (t != p)
	          {
	        	  // The stored Player may have logged off since the entry was made, so the reply
	        	  // is only sent while they are online.
	        	  if (t.isOnline() == true)
	        	  {
	              String message = "";
	              // Unlike msg, all arguments from index 0 form the text, since no target name is
	              // given.
	              for(int i = 0; i <= args.length-1; i++)
	              {
	                if (message != "")
	                {message = message +" "+ args[i];}
	                else{message = args[i];}
	              }
	              p.sendMessage(normalefarbe+"to "+vorhebefarbe+t.getName()+normalefarbe+"> "+message);
	              t.sendMessage(normalefarbe+"from "+vorhebefarbe+p.getName()+normalefarbe+"> "+message);
	              for (Player op : Bukkit.getOnlinePlayers())
	              {
	            	 if (opp.socialspy.contains(op.getName()))
	            	 {op.sendMessage(vorhebefarbe+p.getName()+normalefarbe+" -> "+vorhebefarbe+t.getName()+normalefarbe+"> "+message);}
	              }
	              // Stores the reverse entry so the other player's /reply comes back here, letting
	              // two players keep replying to each other.
	              opp.msging.put(t, p);
	              return false;
	        	  }
	        	  else {p.sendMessage(prefix+someerror);}
	          }
	          else{p.sendMessage(prefix+"Really? Don't talk to yourself");}
	        }
	        else {p.sendMessage(prefix+"You can't reply to nobody");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/reply <message> or /r <message>");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("socialspy"))
	  {
	    if (p.hasPermission("overpoweredplugin.socialspy"))
	    {
	      // No argument toggles social spy. "on" and "off" set it explicitly and report when it is
	      // already in that state.
	      if (args.length == 0)
	      {
	        if (opp.socialspy.contains(p.getName()))
	        {
	          opp.socialspy.remove(p.getName());
	          p.sendMessage(prefix+"Socilyspy is now "+vorhebefarbe+"diabled");
	        }
	        else
	        {
	          opp.socialspy.add(p.getName());
	          p.sendMessage(prefix+"Socilyspy is now "+vorhebefarbe+"enabled");
	        }
	      }
	      else if (args.length == 1)
	      {
	        if (args[0].equalsIgnoreCase("on"))
	        {
	          if (opp.socialspy.contains(p.getName()))
	          {
	            p.sendMessage(prefix+"Socialspy is already "+vorhebefarbe+"enabled");
	          }
	          else
	          {
	            opp.socialspy.add(p.getName());
	            p.sendMessage(prefix+"Socilyspy is now "+vorhebefarbe+"enabled");
	          }
	        }
	        else if (args[0].equalsIgnoreCase("off"))
	        {
	          if (opp.socialspy.contains(p.getName()))
	          {
	            opp.socialspy.remove(p.getName());
	            p.sendMessage(prefix+"Socilyspy is now "+vorhebefarbe+"diabled");
	          }
	          else
	          {p.sendMessage(prefix+"Socialspy is already "+vorhebefarbe+"disabled");}
	        }
	       else {p.sendMessage(prefix+incorrectusage+"/socialspy [on|off]");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/socialspy [on|off]");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("speed"))
	  {
		if (p.hasPermission("overpoweredplugin.speed"))
	    {
		  // Starts at 0 so that a missing or non-integer value fails the range check below.
		  float speed = 0.0F;
		  if (args.length >= 1)
		  {
			  // A non-integer argument leaves speed at 0, which is under 1, so the usage line is
			  // sent and the method returns.
			  if (opp.checkForInt(args[0]))
			  {speed = Integer.parseInt(args[0]);}
			  // Only 1 through 10 are accepted, before the value is scaled.
			  if (speed < 1 || speed > 10)
			  {
			   p.sendMessage(prefix+incorrectusage+"/speed <1-10> [walk|fly]");
			   return false;
			  }
		  }
	      if (args.length == 1)
	      {
	    	// Dividing by 10 maps the value into Bukkit's speed range, so 7 becomes 0.7. One
	    	// argument sets both walk and fly speed, and the reply prints the float, for example
	    	// "7.0".
	    	p.setWalkSpeed(speed/10);
	    	p.setFlySpeed(speed/10);
	        p.sendMessage(prefix+"Speed has been set to "+vorhebefarbe+speed);
	      }
	      else if (args.length == 2)
	      {
	        // A second argument picks a single speed, walk or fly.
	        if (args[1].equalsIgnoreCase("fly"))
	        {
	        	p.setFlySpeed(speed/10);
	        	p.sendMessage(prefix+"Fly-Speed has been set to "+vorhebefarbe+speed);
	        }
	        else if (args[1].equalsIgnoreCase("walk"))
	        {
	        	p.setWalkSpeed(speed/10);
	        	p.sendMessage(prefix+"Walk-Speed has been set to "+vorhebefarbe+speed);
	        }
	        else {p.sendMessage(prefix+incorrectusage+"/speed <1-10> [walk|fly]");}
	      }
	      else {p.sendMessage(prefix+incorrectusage+"/speed <1-10> [walk|fly]");}
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
	  else if (cmd.getName().equalsIgnoreCase("commandblock"))
	  {
	    if (p.hasPermission("overpoweredplugin.commandblock"))
	    {
	      if (args.length == 1)
	      {
	        if (args[0].equalsIgnoreCase("list"))
	        {
	        	// Lists the saved entries, the first after "Blocked Commands: " and the rest after
	        	// ", ". An empty list sends only the prefix.
	        	List<String> cmmds = plugin.getConfig().getStringList("Settings.BlockedCommands");
	        	String cmdList = "";
	        	for (String s : cmmds)
	        	{
	        	  if (cmdList == "")
	        	  {
	        	  cmdList = "Blocked Commands: "+vorhebefarbe+s;
	        	  }
	        	  else {cmdList = cmdList+normalefarbe+", "+vorhebefarbe+s;}
	        	}
	        	p.sendMessage(prefix+cmdList);
	        	return false;
	        }
	        else {
	          p.sendMessage(prefix+incorrectusage+"/block <list>");
	          p.sendMessage(prefix+incorrectusage+"/block <add|del> <command>");
	          p.sendMessage(prefix+"(without \"/\")");
	        }
	      }
	      else if (args.length == 2)
	      {
	        if (args[0].equalsIgnoreCase("add"))
	        {
	          List<String> cmmds = plugin.getConfig().getStringList("Settings.BlockedCommands");
	          // Entries are stored with a leading slash. Adding a command already on the list adds
	          // a second copy.
	          cmmds.add("/"+args[1]);
	          plugin.getConfig().set("Settings.BlockedCommands", cmmds);
	          // saveConfig writes the changed list to the plugin's config file immediately.
	          plugin.saveConfig();
	          p.sendMessage(prefix+"Command "+vorhebefarbe+"/"+args[1]+normalefarbe+" has been added to the blocklist");
	        }
	        else if (args[0].equalsIgnoreCase("del"))
	        {
	          List<String> cmmds = plugin.getConfig().getStringList("Settings.BlockedCommands");
	          if (cmmds.contains("/"+args[1]))
	          {
	          // List.remove drops only the first matching entry, so a command added twice needs
	          // two deletions.
	          cmmds.remove("/"+args[1]);
	          plugin.getConfig().set("Settings.BlockedCommands", cmmds);
	          plugin.saveConfig();
	          p.sendMessage(prefix+"Command "+vorhebefarbe+"/"+args[1]+normalefarbe+" has been deleted from the blocklist");
	          }
	          else {
	        	p.sendMessage(prefix+"Command \"/"+args[1]+"\" isn't on the blocklist");
	          }
	        }
	        else
	        {
	          p.sendMessage(prefix+incorrectusage+"/block <list>");
	          p.sendMessage(prefix+incorrectusage+"/block <add|del> <command>");
	          p.sendMessage(prefix+"(without \"/\")");
	        }
	        // After any two-argument form, even an unknown subcommand, opp.blockedcommands is
	        // rebuilt from the saved config so the list in memory matches it. The list form
	        // returns before this step.
	        opp.blockedcommands.clear();
	        for (String s : plugin.getConfig().getStringList("Settings.BlockedCommands"))
	        {
	          opp.blockedcommands.add(s);
	        }
	        return false;
	      }
	      else {
	        p.sendMessage(prefix+incorrectusage+"/cmdblock <list>");
	        p.sendMessage(prefix+incorrectusage+"/cmdblock <add|del> <command>");
	        p.sendMessage(prefix+"(without \"/\")");
	      }
	    }
	    else {p.sendMessage(prefix+permserror);}
	  }
    }
	// Reached by the console sender and by any branch that does not return early. Every path in
	// this method returns false.
	return false;
  }
}
