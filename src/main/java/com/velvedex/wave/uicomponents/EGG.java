package com.velvedex.wave.uicomponents;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

class EGG extends JPanel
  implements Runnable  
{
  private final String
    data1 = "EHEJEGDIDHGBFIAAHAAAMCAAAAAAAAAABABABADBDBDBGLGLGLJEJEJELNLNLNOHOHOHPPPPPPCMAAAAAAAAFIAAHAAAAAADPOHILKNMPODAMKEJKLLNDIOLMNLLPPJNFBBAEDEJBAIFABKOKMECA",
    data2 = "IIACAJHMDIJBGGNJOBJEDEMBIKKEGABEGNABJCJDNEBBAECAIAAHAMHGIIDBAFLEGAKABKFHEILANEACJMNOPNGEIBNFMAMACPBDINHCLFKIGNGDFALPNLMGAMNIHLIDMOEFEELFOABADCCCHCJHL",
    data3 = "CBEEHGCCDCEOAAAAIBHOIGBFDNHIBIFIACCEADEOIBHKJBBBDMIOJABDCHAKCCDNDBKBJNAMCPACJJJHJMJOFGAGCPFFKJBBADJHAKAFLHJHKIBDCKFIHFLFAOCPHBIDLNLAEAGNMCAOLHFBCCABG",
    data4 = "OMLALJJNBDKAGIBNCAMDMIBDPKPKECIGHLINJALAFDBLLKPEDNACJCJCCOIKMNOJBGIFOAHMKNKLKKMACFJDCILNFAMOJNAPAOENEELMHIKMGAMBMCCAKCIFEAENAABBAFNIPEGBEIKJEEEBLIJBJ",
    data5 = "CIOAMJBLIAPOIKEKBGCHOCOEFMALOGEBJGAMHGMFKINNADEAGJMMKEBGLCEKJMGEOGOGFDLPCDNHOGOJJIKEEHCBADBJGLKIAIDAECOHOGIDCGABEBLMLEOGKEOFBFJNMOJMBIAFABADBKAFDEMHD",
    data6 = "OAAMLLKABJIIPBLJMEKHAABOFAMFAIALDBMIPECDFFCMOBMFICAHAEBAAGJKCOFMBBNCJKGPGOJKNOBHDAFJKLKAPDCCFOFJAAEKOOBMBBJDCAJICCADIEKAPGIIECGLCIFOBDENHNJKJEKBLGJHG",
    data7 = "MEMKIGINBKDGBGCCMODDAJJCEHGMBFEGBPKAMCPCEEDOEGJKMPOOAFMNDFFHAMCGGJIGAAMANMMBGDJAIHCHGIKDAENCHFLHNNLEHJGEKIKOOALBLGIHDAHGKNEAMPFBGOKNODAAIDLBDIHPCDHFM",
    data8 = "NKEBPKCAALDAAMGHLAFKABJPAHIOGBIFJFOOLKGLJOJBLLFEPMMNCFJCGJGMOJLFIHHJPIGMMPOAMMFBICMDFAHAMOCHNMAIDCLCOBECIMBFNCNHIFEFJAILHMEICFMGKKIKNFAEOHPKJGFIFMFEN",
    data9 = "KKGJNHECEFBGGEHCMMDFAKAGFICCGBIOMMLHNKIDMDKAAFEOAGNDINKHBJEHHNIBKAFLIFBGDEMBOCHDLBIFGEKDCGBDHKACJBIKBKJAHAJGBKMEHBOABFFJHGFNHEMKBIPJCMGBBCCLNLCNJAFAB",
    data10 = "DPFBNHHFPJFBLJEAGNBGGDLIGEIMLADJPIENJOAGGINKEABGCAHBHOGBCJJGLFGIJHEELGLKMBMHAKBGKCPHAJEEMJGNLOIEDGFCHCPKEHAELAJGHHFPIFKDOEPJCAGNAHCDAOFPDJKECFBOOGAIK",
    data11 = "APCDNMLCFPCHGIHAPEECBOIFGCHAOACCHKPNDJEOGHPJJAMAGEAFLKKFJBJAGIODFIIGGGCDILFNPFFIFDKNDCABGLKFCHAMDGELBKPKHBLJAHBNCHECKAELJKDFHMDCFEKNMDMIPOGHIBCMEAJGPA",
    data12 = "MLKJMIJCFCFFHJCGKFCJEDDEOEEFCLAECDAPJGMCMIDOEBBOIAIILGPOHAMLEOKFDADEOCCHIHODJCLLAAJGJMCBIKGGBGLBDGGAIKKPJNOILGFJBGMEICMHBILEOOJCJCAEFPOKENGAAKJBNCBMAI",
    data13 = "AFLAABHJBFCMLCCGCMMGNKGODFDGLAFBBPABALFMFALBAFLFAGAJBNGGAIOIGOBCEKJAEAIMFAPFFKLJFEBJBJADDDMPCKEFFMFIJJLBEBFEIHOPBKOJLKNBMFLDAIFKEJKAJEONEGALEMFNOFOAFB",
    data14 = "LEAIOPICBEIHMIBADPPCKOHBKLGFGJOHGDPOKKDCCGLCAMDOANEFNBKEMBIKMONFLFIKGICPHGJGKBDAKNAECDNNHMEENGNDBMMLOJCCCJEDBAPEDIDNKMODHDDEMGNGMGHEMCFJMEOELDBILKIMFGF",
    data15 = "INILLKBIBHHIBCKMIJCJEMNKNMKMDCMNAMFAEJHIHEGLEPOIOEDEFBBMNKIKMIHDCJCJBPJHDDGIOBLFOCDCEHFCDCNAKMAKJLAIMFFNMCNMCHFEMLGMLNAIBIDCOCDCAEBHGEGNODALMMMELFILNCI",
    data16 = "ABAMDIPMFAHFGAINKIMNKDBGCEMIHCFFDOCJKAFABODAGGEGABHLLBFJGFGKGHKOBKFFGFLMAGLKPDPANAIILICIPEMDDBKMCBLMMCOAPEMEDMLMOHDKCLLOLODGJEHFBCHPHCLDHHGOJHFFONCIGEO",
    data17 = "GJKHLAIKFICFILCKINNICOGKBBAPBLBMDFGBIDCEEBHEGGAJMEKJBOPGFIKBDIEOPFEAGKLFEIAKMGOKLCBIBONBAJCLPMJFJKECKFCFDKALKLCJAAHIJFAIAHJBDPIBCDHECLIIHDGMEMPBIMHCABA",
    data18 = "KLIADDCHHDMMOODGJNBAMMOFKOEHLLNDINBABPLAHBNKNDBOHGAEKAAIMGBIONIJIJLKNEFFJAAJCKOADBIMPKIACLOKJEEBABCOIPFJFHBJJBMALNOCJBJLCMAJGPCBBFKAOCPCBMBBDNOKHIGBIHEI",
    data19 = "BDFEFCPOLCCMNJJELBEBGKICFKOCOMLEEGOFKACKAGEADBMEKGDALIABJLDAMHBMGOOLEKABAHEJEIECDKCLFAKOCLKECCALGICKBKBFPCDAADFDIHPIDMEDMJEKJOCAABAADL",
    iconData = "EHEJEGDIDHGBBIAABAAAMCAAAAAAAAAABABABADBDBDBGLGLGLJEJEJELNLNLNOHOHOHPPPPPPCMAAAAAAAABIAABAAAAAADGFHILKNMPODAEKGGMKFMGGAMGCFFDGNHEBGIICDAEMGAJDFJEEEADMMFFAAOKJCHHEDCFIBHEBDABEBNMMENCBDLBEAECPBBCAOJDAAMJNKPMCFCEBAAGIDGKKJLJDGGHEFBABABBDHDEBOCHGJDKNHBONDALAOOHOEENHMIHEPKNGCBONDALCFABLKNBNEAHMCBIDIEBCAJAADL";

  private boolean _stop = false;
  ImageIcon icon;
  Image image;
  Thread  thread;
  long    frame;
  int     group, imageWidth, lineHeight, scrollPos, offset, yPos, step, span, pause;
  boolean first, inprogress;
  int _frameRate = 25;
  Image _buffer;
  Graphics _g;

  public EGG(int frameRate)
  {
    super(new BorderLayout());
    // The value is passed to Thread.sleep, so it is a delay in milliseconds between frames, not a
    // rate. Values below 5 are raised to 5.
    _frameRate = frameRate < 5 ? 5 : frameRate;
    init();
  }

  public EGG()
  {
    super(new BorderLayout());
    init();
  }

  protected void init()
  {
    setBorder(BorderFactory.
              createLineBorder(Color.black));

    addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent event)
      {
        // A click counts only after the opening stage or 40 frames. It resets the state so the
        // next run begins at group 0, halts the thread and notifies listeners.
        if (group > 1 || frame > 40)
        {
          group = 0;
          frame = 0;
          first = true;
          stop();

          fireActionEvent();
        }
      }
    }
    );

    _buffer = null;
    _g = null;
    first = true;
    frame = 0;
    group = 0;
    pause = 0;
    span = 0;
    step = 0;
    yPos = 0;
    offset = 0;
    scrollPos = 0;
    lineHeight = 0;
    imageWidth = 0;
  }

  public void stop()
  {
    _stop = true;
  }

  public void start()
  {
    _stop = false;
    if (thread == null)
    {
      thread = new Thread(this);
      thread.start();
    }
  }

  // Runs the thread

  @Override
  public void run()
  {
    try
    {
      // stop() takes effect only after the current sleep ends.
      while (!_stop)
      {
        inc();
        Thread.sleep(_frameRate);
      }
    }
    catch (Exception exception)
    {
    }
    // Clearing thread lets start() create a new one. An exception, such as an interrupt, also ends
    // the loop.
    thread = null;
  }

  private synchronized void inc()
  {
    repaint();
    frame++;
  }

  // The credits will always be shown on the left-hand side (i.e. NOT behind the egg)
  // This method returns "true" if it is finished drawing that credit, and so we'll
  // need to update the frame counter to '0' to start putting in the new credit.
  public boolean drawCredit(Graphics graphics, String targets[], int frame)
  {
    // xpos being null marks a new credit, so init is true only on its first frame. Every branch
    // that finishes clears xpos, which makes the next credit recompute its positions.
    boolean init = false;

    // The first line of the description array is the type of scrolling required,
    // the rest are lines of text to display
    if (xpos == null)
    {
      init = true;

      FontMetrics fm = graphics.getFontMetrics();
      xpos = new int[targets.length];

      // Set up the x co-ordinates for the strings on each line, and store them
      for (int i = 0; i < targets.length; i++)
        xpos[i] = ( (w - imageWidth) / 2) - (fm.stringWidth(targets[i]) / 2);
    }

    // Erase the old bit
    _g.setColor(Color.white);
    _g.fillRect(0 , 0, w - imageWidth, h);

    // Set the colour to paint in
    _g.setColor(Color.black);

    // Scroll up, from bottom to top
    if (targets[0].equals("u"))
    {
      if (init)
        scrollPos = h;

      for (int i = 1; i < targets.length; i++)
      {
        // scrollPos starts at h, so the first line begins below the panel. The credit ends when
        // the last baseline is above -10.
        yPos = scrollPos + (i * lineHeight);
        _g.drawString(targets[i], xpos[i], yPos);

        // Cancel this display if it is done
        if (i == (targets.length - 1) && yPos < -10)
        {
          xpos = null;
          return true;
        }
      }
      scrollPos--;
      return false;
    }

    // Instant swap: the area is erased and the credit ends at once
    else if (targets[0].equals("d"))
    {
      xpos = null;
      return true;
    }

    // Just draw in the centre
    else if (targets[0].equals("c"))
    {
      if (init)
        scrollPos = (h / 2) - ( (lineHeight * (targets.length - 1)) / 2);
      for (int i = 1; i < targets.length; i++)
        _g.drawString(targets[i], xpos[i], scrollPos + ((i - 1) * lineHeight));

      // Wait a few frame before returning saying we're done
      if (frame > 50)
      {
        xpos = null;
        return true;
      }
      return false;
    }

    // Come in from the bottom but slow down and sit in the right place
    else if (targets[0].equals("n"))
    {
      if (init)
      {
        scrollPos = (h / 2) - ( (lineHeight * (targets.length - 1)) / 2);
        yPos = h + lineHeight;
        step = 0;
      }
      for (int i = 1; i < targets.length; i++)
      {
        int y = yPos + (i * lineHeight);

        _g.drawString(targets[i],
                      xpos[i],
                      y);

        // Cancel this display if it is done
        if (i == (targets.length - 1) && y < -10)
        {
          xpos = null;
          return true;
        }
      }

      // When we reach the position, wait a while (the step counter holds yPos still)
      if (yPos >= scrollPos || step >= 50)
        yPos--;
      else
        step++;
      return false;
    }

    // Come down from the top but slow down and sit in the right place
    else if (targets[0].equals("s"))
    {
      if (init)
      {
        scrollPos = (h / 2) - ( (lineHeight * (targets.length - 1)) / 2);
        yPos = -(lineHeight * targets.length);
        step = 0;
      }
      for (int i = 1; i < targets.length; i++)
      {
        int y = yPos + ((i - 1) * lineHeight);

        _g.drawString(targets[i],
                      xpos[i],
                      y);

        // Cancel this display if it is done
        if (i == 1 && y > h)
        {
          xpos = null;
          return true;
        }
      }

      // When we reach the centre, wait a while
      if (yPos <= scrollPos || step >= 50)
        yPos++;
      else
        step++;
      return false;
    }

    // East wind, will blow...
    else if (targets[0].equals("e"))
    {
      if (init)
      {
        // Find the leftmost line start
        scrollPos = w;
        for (int i = 0; i < targets.length; i++)
          if (scrollPos > xpos[i])
            scrollPos = xpos[i];

        // This determines how much to go off the side depending on the biggest piece
        span = (((w - imageWidth)/ 2) - scrollPos) * 2;

        yPos = (h / 2) - ( (lineHeight * (targets.length - 1)) / 2);
        // Starting step at the text area width puts the leftmost line at the right edge, because
        // each line is drawn at xpos - scrollPos + step.
        step = w - imageWidth;
        pause = 0;
      }
      for (int i = 1; i < targets.length; i++)
      {
        // Let the single line come in from the side
        int y = xpos[i] - scrollPos + step;
        _g.drawString(targets[i], y, yPos + ((i - 1) * lineHeight));

        // Is the widest line off the side by the span value?
        if (xpos[i] == scrollPos && y < -span)
        {
          xpos = null;
          return true;
        }
      }
      // Should we wait, then carry the single line off the side again?
      if (step < scrollPos && pause < 50)
        pause++;
      else
        step--;
      return false;
    }

    // West wind, an invigorating breeze singing through...
    // Mirrors the easterly wind above, coming in from the left
    else if (targets[0].equals("w"))
    {
      if (init)
      {
        // Find the leftmost line start
        scrollPos = w;
        for (int i = 0; i < targets.length; i++)
          if (scrollPos > xpos[i])
            scrollPos = xpos[i];

        // This determines how much to go off the side depending on the biggest piece
        span = (((w - imageWidth)/ 2) - scrollPos) * 2;

        yPos = (h / 2) - ( (lineHeight * (targets.length - 1)) / 2);
        // Starting at -span puts the widest line fully off the left edge.
        step = -span;
        pause = 0;
      }
      for (int i = 1; i < targets.length; i++)
      {
        // Let the single line come in from the side
        int y = xpos[i] - scrollPos + step;

        _g.drawString(targets[i],
                      y,
                      yPos + ((i - 1) * lineHeight));

        // Is the widest line off the far side?
        if (xpos[i] == scrollPos && y > w - imageWidth)
        {
          xpos = null;
          return true;
        }
      }
      // Should we wait, then carry the single line off the side again?
      if (step > scrollPos && pause < 50)
        pause++;
      else
        step++;
      return false;
    }
    // An unknown command letter ends the credit at once.
    return (true);
  }

  int w, h;
  int[] xpos;

  @Override
  public synchronized void paint(Graphics graphics)
  {
    super.paint(graphics);

    // The buffer, w and h are set from the size at the first paint only.
    if (_buffer == null)
    {
      _buffer = createImage(getSize().width, getSize().height);
      _g = _buffer.getGraphics();

      w = getSize().width;
      h = getSize().height;
    }

    // group is the stage of the show. 0 clears, 1 slides the image in from the right, 2 wipes the
    // text area white, 3 runs the credits, 4 draws the icon three times, 5 grows a red square, and
    // anything above 5 ends and restarts. Each stage sets frame to 0 when it starts, so later
    // checks count from that point.
    if (group == 0)
    {
      _g.setColor(getBackground());
      _g.fillRect(0, 0, w, h);
      group++;
      frame = 0;
    }
    else if (group == 1)
    {
      if (first)
      {
        // Create the egg
        icon = new ImageIcon(decode(data1 + data2 + data3 + data4 + data5 + data6 + data7
                                    + data8 + data9 + data10 + data11 + data12 + data13
                                    + data14 + data15 + data16 + data17 + data18 + data19));
        image = icon.getImage();

        imageWidth = image.getWidth(null);
        lineHeight = image.getHeight(null);

        // The image slides left one pixel per frame until its left edge reaches w - imageWidth.
        scrollPos = w - imageWidth;
        offset = w;
        first = false;

        _g.setColor(Color.white);
      }

      if (offset >= scrollPos)
      {
        offset--;
        _g.fillRect(offset, 0, w - offset, h);
        _g.drawImage(image, offset, 0, null);
      }
      else
      {
        group++;
        frame = 0;
        first = true;
        // Returning skips copying the buffer this pass. The repaint call draws the first frame of
        // group 2.
        repaint();
        return;
      }
    }
    else if (group == 2)
    {
      // The white wipe moves down 2 pixels per frame and ends once it passes the bottom.
      yPos = (int) frame * 2;

      _g.setColor(Color.white);
      _g.fillRect(0, 0, w - imageWidth, yPos);
      if (yPos > h)
      {
        group++;
        frame = 0;
      }
    }
    else if (group == 3)
    {
      if (first)
      {
        // Keeps credit text out of the image area. The clip is reset when the credits end.
        _g.clipRect(0, 0, w - imageWidth, h);
        FontMetrics fm = graphics.getFontMetrics();
        xpos = null;
        // lineHeight is reused here as the text line height, replacing the image height it held in
        // group 1.
        lineHeight = fm.getAscent() + fm.getDescent();
        offset = 0;
        first = false;
      }
      if (drawCredit(_g, credits[offset], (int) frame))
      {
        offset++;
        frame = 0;
        if (offset >= credits.length)
        {
          group++;
          frame = 0;
          first = true;

          _g.setClip(0, 0, w, h);
        }
      }
    }
    else if (group == 4)
    {
      if (first)
      {
        first = false;
        // Restore the sizes of the first image before it is replaced. Group 3 overwrote lineHeight
        // with the text height, and the positions below depend on imageWidth.
        imageWidth = image.getWidth(null);
        lineHeight = image.getHeight(null);

        icon = new ImageIcon(decode(iconData));
        image = icon.getImage();

        scrollPos = image.getWidth(null);
        offset = image.getHeight(null);
        yPos = 0;
      }

      // yPos counts the icons drawn. One is drawn when frame passes 0, 30 and 60, and the stage
      // moves on after 90.
      if (frame > (yPos * 30))
      {
        switch (yPos)
        {
          case 0:
            _g.drawImage(image, (w - imageWidth) - (scrollPos * 2), 10, null);
            yPos++;
            break;
          case 1:
            _g.drawImage(image, (w - imageWidth) - scrollPos, 10 + offset, null);
            yPos++;
            break;
          case 2:
            _g.drawImage(image, (w - imageWidth) - (scrollPos * 2), 10 + (offset * 2), null);
            yPos++;
            break;
          default:
            group++;
            frame = 0;
            first = true;
        }
      }
    }
    else if (group == 5)
    {
      if (first)
      {
        first = false;
        // Starts at the centre. Each frame the corner moves 2 up and left while the size grows by
        // 4, so the square stays roughly centred. It stops only when both corners have reached 0.
        imageWidth = w / 2;
        lineHeight = h / 2;
        scrollPos = 1;
        offset = 1;
        _g.setColor(Color.red);
      }
      if (imageWidth <= 0 && lineHeight <= 0)
      {
        group++;
        frame = 0;
        first = true;
      }
      else
      {
        _g.fillRect(imageWidth, lineHeight, scrollPos, offset);
        imageWidth -= 2;
        lineHeight -= 2;
        scrollPos += 4;
        offset += 4;
      }
    }

    else
    {
      group = 0;
      frame = 0;
      first = true;

      // A full run ends by notifying listeners and starting over from group 0.
      fireActionEvent();
    }

    graphics.drawImage(_buffer, 0, 0, null);
  }

  // Each pair of letters 'A'..'P' encodes one byte, high nibble first
  private byte[] decode(String s)
  {
    int  n;
    // Each byte comes from two letters 'A' to 'P', high nibble first, so "BC" gives (1 << 4) | 2 =
    // 0x12. The input must have an even length, because the loop reads charAt(i + 1) for every
    // even i.
    byte buffer[] = new byte[s.length() / 2];

    for (int i=0; i < s.length(); i+=2)
    {
      n  = (s.charAt(i    )-'A')<<4;
      n |= (s.charAt(i + 1)-'A');
      buffer[i/2]=(byte)n;
    }
    return buffer;
  }

  Vector _listeners;

  public void addActionListener(ActionListener listener)
  {
    // The list is created on first add, so removing before any add does nothing.
    if (_listeners == null)
      _listeners = new Vector();
    _listeners.addElement(listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    if (_listeners != null)
      _listeners.removeElement(listener);
  }

  protected void fireActionEvent()
  {
    if (_listeners != null)
    {
      // 1001 is ActionEvent.ACTION_PERFORMED. Listeners are called last-added first.
      ActionEvent event = new ActionEvent( this, 1001, "END");
      for (int i = _listeners.size() - 1; i >= 0; i--)
      {
        ( (ActionListener) _listeners.elementAt(i)).actionPerformed(event);
      }
    }
  }


  // Test - set up some strings that we can display, one after the other
  String
      credits[][] =
                 {
                 // Command, line1, line2, line3, etc
                 // d=on/off
                 // u=scroll up
                 // n=scroll on from bottom and stop in the right place
                 // s=come down from top stop in the right place
                 // c=just display in centre of window
                 // e=come in on the east wind:
                 // w=come in on the west wind:
                 {
                     "n", "And lo, they saw the bugs...", "And they waved their mighty fists...",
                     "And they cried the debug mantra"
                 }
                 , {"c", "It's a FEATURE!"}
                 ,
                 {
                     "s", "Peter \"They can't have it\" Alvarez", "Lives for CCB meetings.",
                     "Fave URL: http://www.peaceandquiet.co.uk/"
                 }
                 ,
                 {
                     "s", "Liam \"For F*%@s sake!\" Carter", "Swears for England",
                     "Fave URL: http://www.olga.net/"
                 }
                 ,
                 {
                     "n", "\"Sickly\" Owen Brooks", "Gimme my 6 weeks",
                     "Fave URL: http://www.dabs.com/"
                 }
                 ,
                 {
                     "e", "Ethan \"The Kid\" Reed", "Yeah, no problem.",
                     "Fave URL: http://www.theregister.co.uk/"
                 }
                 ,
                 {"s", "Paul \"Pass the salt\" Harding", "", "Fave URL: http://www.olga.net/"}
                 ,
                 {
                     "e", "Nils \"Snoopy\" Berg", "Our man in Sweden",
                     "Fave URL: http://www.lunarstorm.se/"
                 }
                 ,
                 {
                     "w", "Laura \"Sunny\" Chen", "A house! A House! My kingdom for a house in south-west London!",
                     "Fave URL: http://home.sina.com/"
                 }
                 ,
                 {
                     "s", "Victor \"I am a Sun Certified Developer\" Lane", "Cool Bananas!",
                     "Fave URL: http://www.christiananswers.net/"
                 }
                 ,
                 {
                     "w", "Clara \"The Exterminator\" Novak", "It's not a centipede, it's a bug!",
                     "Fave URL: http://www.bbc.co.uk/cult/ilove/tv/bagpuss"
                 }
                 ,
                 {
                     "w", "Sam \"Shades\" Porter", "Never got any chicks until he bought Webtop",
                     "Fave URL: http://www.ntk.net/"
                 }
                 ,
                 {
                     "e", "Rob \"Wouldn't it be good..\" Ellis", "Is it done yet?",
                     "Fave URL: http://www.webtop-fans.example/"
                 }
                 ,
                 {"c", "Thanks go to", "Chris Dalton", "The Father of Webtop"}
                 ,
                 {"c", "This product is (C) Example Corp 2003", "Because they pay us for this stuff"}
                 , {"c", "Finally, may I present to you,", "the one, the only, Bartholomew!"}
                 };
}
