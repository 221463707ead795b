// Helpers shared by the pages.

// Shows text in the browser's status bar; true lets an onMouseOver handler keep it there.
function SetStatus(text)
{
	window.status = text;
	return true;
}

// Shows another picture in the named image, as the image buttons do on mouse over, down, up and out.
function SwapImage(name, src)
{
	var image = document.images[name];
	if (image != null)
	{
		image.src = src;
	}
}

// Closes the window the page (or the frameset holding it) is in.
function CloseWindow()
{
	top.window.close();
}

// The frame of that name in win or any of its frames, or null.
function findFrame(name, win)
{
	var i;
	for (i = 0; i < win.frames.length; i++)
	{
		if (win.frames[i].name == name)
		{
			return win.frames[i];
		}
		var found = findFrame(name, win.frames[i]);
		if (found != null)
		{
			return found;
		}
	}
	return null;
}
